package app.account2

import androidx.compose.runtime.MutableState

/** A form field's callback: the value given becomes the state's. */
internal class StateUpdateLambda<T>(private val state: MutableState<T>, private val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}
