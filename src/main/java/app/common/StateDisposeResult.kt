package app.common

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The end of an effect that loads once: the loaded flag is kept, so coming back does not load
 * again. [kind] is 1, the only kind there is.
 */
class StateDisposeResult(private val loaded: MutableState<Boolean>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
