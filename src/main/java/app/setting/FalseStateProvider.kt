/*
 * Each call creates a new MutableState<Boolean> that starts at false and compares values
 * structurally, so callers never share state. The companion offers two shared providers, with mode
 * 0 and mode 1.
 */
package app.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class FalseStateProvider(val mode: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false, structuralEqualityPolicy())
    }

    companion object {
        val defaultState = FalseStateProvider(mode = 0)
        val alternateState = FalseStateProvider(mode = 1)
    }
}
