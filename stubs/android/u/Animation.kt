package u

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation's transitions, content transforms and
 * their layout and draw lambdas under the obfuscated names that the decompiled library code and the
 * compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** EnterTransition. */
class h1_2 {
    fun b(other: h1_2): h1_2 = absent()
}

/** ExitTransition. */
class i1_2 {
    fun b(other: i1_2): i1_2 = absent()
}

/** ContentTransform. */
class r0_2 {
    val a: h1_2 get() = absent()
    val b: i1_2 get() = absent()
    var d: Any?
        get() = absent()
        set(value) = absent()
}

/** SizeTransform. */
class m2_2(clip: Boolean, spec: Any?)

/** AnimatedVisibilityScope. */
interface k0

/** AnimatedContentTransitionScope. */
interface t_2

/** AnimatedContentTransitionScopeImpl. */
class y_2 : t_2 {
    fun c(): Any? = absent()
}

/** SharedTransitionScopeImpl. */
class e2_2(scope: Any?, coroutineScope: Any?)

/** The placement and draw lambdas. */
class w_2(vararg captured: Any?)

class b0_2(vararg captured: Any?)

class d2_2(vararg captured: Any?)

/** A merged composable lambda (the top bar's actions). */
class h_2(vararg captured: Any?)
