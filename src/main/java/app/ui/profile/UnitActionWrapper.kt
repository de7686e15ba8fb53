/*
 * Forwards each invocation to the wrapped action, calling it once per call.
 */
package app.ui.profile

class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
