package app.common

/** The compiled dialog buttons' click: kind 0 toggles the state, the others close (set it false). */
object ComposeRuntimeHelper {
    fun rememberClickAction(state: t0.g1_2, kind: Int, composer: Any?): () -> Unit = {
        state.setValue(if (kind == 0) !(state.getValue() as Boolean) else false)
    }
}
