package v

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation-core's transitions, specs and animatables
 * under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

/** Transition. */
class u1_2 {
    val d: t0.k3_2 get() = absent()
    fun e(): Segment = absent()

    class Segment {
        fun c(): Any? = absent()
    }
}

/** Transition.Segment. */
interface n1_2

/** FiniteAnimationSpec. */
interface e0_2

/** Animatable. */
class d_2

/** The spec and animatable builders. */
object e_2 {
    @JvmStatic fun a(initial: Float): Any? = absent()
    @JvmStatic fun r(duration: Int, delay: Int, easing: Any?, mask: Int): Any? = absent()
}

/** A merged click lambda. */
class o0(vararg captured: Any?) : () -> Unit {
    override fun invoke(): Unit = absent()
}

/** A marker that R8 merged onto the colour spaces. */
interface c0_2
