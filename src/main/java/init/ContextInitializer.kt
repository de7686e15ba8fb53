package init

import android.content.Context

import t9.s_2

/** Ignores the context and returns a shared fixed instance. */
object ContextInitializer : (Context) -> Any {
    /**
     * The context is not read, so every Context yields s_2.m.
     */
    override fun invoke(context: Context): Any = s_2.m
}
