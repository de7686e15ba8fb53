package init

import android.content.Context

/** Ignores the context and returns a shared fixed instance. */
object ContextInitializer : (Context) -> Any {
    /**
     * The context is not read, so every Context yields the empty list.
     */
    override fun invoke(context: Context): Any = emptyList<Any?>()
}
