package app.galvedor

import e5.h0_2

internal class NavigateOptionsLambda(
    private val arity: Int
) : Function1<h0_2, Unit> {
    override fun invoke(payload: h0_2) {
        // Changes the passed payload in place, always setting b to true.
        payload.b = true
    }

    companion object {
        val instance = NavigateOptionsLambda(arity = 1)
    }
}
