/*
 * Runs block against scope while scope's context, reached through T(), temporarily carries five
 * values read from the i_2 passed as result. It first saves scope's own five values, then installs
 * the source's and calls f() on the source's canvas value. After block runs, the finally calls c()
 * on that same value and writes the saved values back.
 */
package runtime

import runtime.i_2

import app.ui.w_2

/**
 * Runs the block on [scope] with the drawing context taken from the given source,
 * then restores the scope's own context.
 */
internal class ContextRestoringAction(
    private val scope: i_2,
    private val block: w_2
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // result must be an i_2; null or any other type throws here, before scope is changed.
        val source = result as i_2
        val density = source.T().b()
        val layoutDirection = source.T().d()
        val canvas = source.T().a()
        val size = source.T().e()
        val layer = source.T().b
        val previousDensity = scope.T().b()
        val previousLayoutDirection = scope.T().d()
        val previousCanvas = scope.T().a()
        val previousSize = scope.T().e()
        val previousLayer = scope.T().b
        val context = scope.T()
        context.g(density)
        context.i(layoutDirection)
        context.f(canvas)
        context.j(size)
        context.b = layer
        // f() is called outside try, so the restoring finally covers only failures raised by
        // block.
        canvas.f()
        try {
            block.invoke(scope)
        } finally {
            canvas.c()
            // The context is fetched from scope again rather than reused, so whatever T() returns
            // after block receives the saved values.
            val restored = scope.T()
            restored.g(previousDensity)
            restored.i(previousLayoutDirection)
            restored.f(previousCanvas)
            restored.j(previousSize)
            restored.b = previousLayer
        }
    }
}
