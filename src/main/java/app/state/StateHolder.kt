/*
 * Wraps a StateValue built from the initial integer in observable Compose state.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(initialValue: Int) : StateSource {
    val state: MutableState<StateValue> = mutableStateOf(StateValue(initialValue))
}
