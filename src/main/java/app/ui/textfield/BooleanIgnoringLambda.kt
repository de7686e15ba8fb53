/*
 * A stateless singleton (Boolean) -> Unit whose invoke discards its argument.
 */
package app.ui.textfield

internal object BooleanIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
