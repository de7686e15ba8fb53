/*
 * Singleton (Boolean) -> Unit whose invoke ignores the Boolean and does nothing.
 */
package app.ui.textfield

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { /* no-op */
    }
}
