package app.ui

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation's content scopes and the AnimatedContent
 * child lambdas under the names that the decompiled library code in src/main/java uses without a
 * qualifier. Nothing in this app runs them: each member throws.
 */

/** AnimatedVisibilityScope. */
interface k0

/** AnimatedVisibilityScopeImpl. */
class l0 : k0 {
    val b: Any? get() = absent()
}

/** AnimatedContentScopeImpl. */
class s_2(scope: Any?)

/** AnimatedContentTransitionScopeImpl. */
class y_2 {
    val d: SizeMap get() = absent()

    class SizeMap {
        fun l(key: Any?, value: Any?): Unit = absent()
    }
}

/** ContentTransform. */
class r0_2 {
    val a: Any? get() = absent()
    val b: Any? get() = absent()
}

/** ExitTransition. */
class i1_2 {
    companion object {
        val b: i1_2 get() = absent()
    }
}

/** ChildData. */
class u_2(isTarget: Boolean) {
    val b: t0.g1_2 get() = absent()
}

/** The child's layout, visibility and dispose lambdas. */
class h_2(kind: Int, captured: Any?)

class i_2(kind: Int, captured: Any?)

class j_2(kind: Int, captured: Any?)

/** SharedTransitionScope and the restart lambda's types. */
interface ContentScope

class EntryStyle

class ShowTransition

class HideTransition

/** A draw-scope block. */
class w_2 {
    fun invoke(scope: Any?): Unit = absent()
}
