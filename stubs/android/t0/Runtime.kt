package t0

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime classes under the obfuscated names that the
 * decompiled library code and the compiled twins in src/main/java use: the composer and its groups,
 * effects, recompose scopes and compositions. Nothing in this app runs them: each member throws.
 */

/** Composer. */
open class n_2 {
    val a: Any? get() = absent()
    val O: Boolean get() = absent()
    val P: Int get() = absent()
    fun P(): Any? = absent()
    fun F(): Boolean = absent()
    fun U(): Unit = absent()
    fun a0(key: Int): Unit = absent()
    fun b0(key: Int): Unit = absent()
    fun e0(): Unit = absent()
    fun g(value: Any?): Boolean = absent()
    fun h(value: Boolean): Boolean = absent()
    fun i(value: Any?): Boolean = absent()
    fun k0(value: Any?): Unit = absent()
    fun l(local: Any?): Any? = absent()
    fun m(factory: Any?): Unit = absent()
    fun n(): Any? = absent()
    fun n0(): Unit = absent()
    fun r(value: Boolean): Unit = absent()
}

/** ComposerImpl. */
class r_2 : n_2() {
    companion object {
        @JvmStatic fun b(composer: r_2, first: Any?, second: Any?): Unit = absent()
    }
}

/** Composer.Empty. */
object m_2 {
    val m: Any get() = absent()
}

/** Applier. */
interface e_2

/** SkippableUpdater. */
class k2_2(composer: Any?)

/** CompositionLocal. */
open class l3_2

/** StructuralEqualityPolicy. */
object n3_2 {
    val a: Any get() = absent()
}

/** MutableIntState. */
interface e1_2

/** SnapshotMutableIntStateImpl. */
class s2_2 : e1_2 {
    fun e(): Int = absent()
}

/** The effect builders: DisposableEffect, LaunchedEffect, the composition's coroutine context. */
object s_2 {
    @JvmStatic fun a(key: Any?, effect: Any?, composer: Any?): Unit = absent()
    @JvmStatic fun d(key: Any?, block: Any?, composer: Any?): Unit = absent()
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Any?, composer: Any?): Unit = absent()
    @JvmStatic fun k(composer: Any?): Any? = absent()
    @JvmStatic fun p(flags: Int): Int = absent()
}

/** CompositionScopedCoroutineScopeCanceller. */
class c0_2(context: Any?) {
    val m: Any? get() = absent()
}

/** Recomposer's pending work. */
class c1_2

/** A set of observed state reads. */
interface d0_2

/** DerivedState. */
interface j0_2

/** Composition. */
open class t_2 {
    val s: ScopeMap get() = absent()
    val v: ScopeSet get() = absent()

    class ScopeMap {
        val a: ScopeSet get() = absent()
        fun b(value: Any?, scope: Any?): Unit = absent()
    }

    class ScopeSet {
        fun b(value: Any?): Boolean = absent()
        fun c(value: Any?): Unit = absent()
    }
}

/** CompositionImpl. */
class x_2 : t_2(), d0_2 {
    fun A(value: Any?): Unit = absent()
}

/** RecomposeScopeImpl. */
class x1_2 {
    val e: Int get() = absent()
    val f: Any? get() = absent()
    val g: Observer? get() = absent()

    class Observer {
        fun i(value: Any?): Unit = absent()
    }
}
