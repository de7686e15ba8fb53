/*
 * Declares Compose runtime shapes for type checking only; a draw context comes from T() and its
 * canvas from a(), and every body throws.
 */
package runtime

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime's composer, effects, states and draw scope
 * under the readable but made-up names that the decompiled library code in src/main/java uses.
 * Nothing in this app runs them: each member throws.
 */

/** Composer. */
open class Composer {
    fun skipToGroupEnd(): Unit = absent()
}

/** ComposerImpl. */
class ComposerImpl : Composer() {
    val applier: Any? get() = absent()
    val compoundKeyHash: Int get() = absent()
    val currentCompositionLocalMap: Any? get() = absent()
    val inserting: Boolean get() = absent()
    val skipping: Boolean get() = absent()
    fun changed(value: Any?): Boolean = absent()
    fun consume(local: Any?): Any? = absent()
    fun createNode(factory: Any?): Unit = absent()
    fun currentCompositionLocalMap(): Any? = absent()
    fun end(value: Boolean): Unit = absent()
    fun isSkipping(): Boolean = absent()
    /**
     * Throws here, unlike Compose, where rememberedValue returns the value stored in the current
     * slot or Composer.Empty when there is none.
     */
    fun rememberedValue(): Any? = absent()
    fun startReplaceableGroup(key: Int): Unit = absent()
    fun startReusableNode(): Unit = absent()
    fun updateRememberedValue(value: Any?): Unit = absent()
    fun useNode(): Unit = absent()
}

/** Applier. */
interface Applier

/** SkippableUpdater. */
class SkippableUpdater(composer: Any?)

/** Composer.Empty. */
object ComposerCompanion {
    val EMPTY: Any get() = absent()
}

/** updateChangedFlags. */
object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = absent()
}

/** CompositionScopedCoroutineScopeCanceller. */
class CompositionScopedCoroutineScopeCanceller(scope: Any?) {
    val coroutineScope: Any? get() = absent()
}

/** The effect builders. */
object Effects {
    @JvmStatic fun createCompositionCoroutineScope(composer: Any?): Any? = absent()
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: Any?): Unit = absent()
    @JvmStatic fun launchedEffect(key: Any?, block: Any?, composer: Any?): Unit = absent()
}

/** State. */
interface State {
    fun getValue(): Any?
}

/** MutableState. */
interface MutableState : State

/** StructuralEqualityPolicy. */
object StructuralEqualityPolicy {
    val INSTANCE: Any get() = absent()
}

/** stringResource. */
object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Any?): String = absent()
}

/** CanvasDrawScope. */
class i_2 {
    fun T(): DrawContext = absent()

    class DrawContext {
        var b: Any?
            get() = absent()
            set(value) = absent()
        fun a(): Canvas = absent()
        fun b(): Any? = absent()
        fun d(): Any? = absent()
        fun e(): Any? = absent()
        fun f(canvas: Any?): Unit = absent()
        fun g(density: Any?): Unit = absent()
        fun i(direction: Any?): Unit = absent()
        fun j(size: Any?): Unit = absent()
    }

    class Canvas {
        fun c(): Unit = absent()
        fun f(): Unit = absent()
    }
}
