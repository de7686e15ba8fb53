package app.ui.profile

import kotlin.jvm.internal.k_2

import t0.n3_2

/** Creates a new holder for the value false. */
object MutableBooleanStateFactory : () -> Any? {
    /**
     * Starts false; n3_2.a is passed as the second argument to k_2.K.
     */
    override fun invoke(): Any? = k_2.K(false, n3_2.a)
}
