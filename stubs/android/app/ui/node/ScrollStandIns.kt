package app.ui.node

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's scroll, overscroll and indication
 * classes under the names that the decompiled library code in src/main/java uses without a
 * qualifier. Nothing in this app runs them: each member throws.
 */

/** ScrollState. */
class ScrollState

/** The scroll-axis value lambda. */
class ScrollValueProvider(state: ScrollState, kind: Int)

/** ScrollingLayoutNode. */
class ScrollLayoutNode {
    val isReversed: Boolean get() = absent()
    val isVertical: Boolean get() = absent()
    val scrollerState: Scroller get() = absent()

    class Scroller {
        val a: Value get() = absent()
    }

    class Value {
        fun e(): Int = absent()
    }
}

/** The scroll position's state. */
class ScrollPositionState(value: Int)

/** The overscroll padding. */
object OverscrollPadding {
    val value: Float get() = absent()
}

/** The padded placement lambda. */
class PaddedPlacement(placeable: Any?, padding: Int, kind: Int)

/** Indication. */
interface Indication {
    fun rememberUpdatedInstance(interactionSource: Any?, composer: Any?): Any?
}

/** NoIndication. */
object NoIndication {
    val INSTANCE: Indication get() = absent()
}

/** IndicationModifier. */
class IndicationModifier(instance: Any?) : ui.Modifier {
    override fun then(other: Any?): ui.Modifier = absent()
}

/** A DisposableEffect callback. */
class EffectCallback(state: Any?, kind: Int, source: Any?)

/** RowScope.weight. */
object a2_2 {
    @JvmStatic fun p(scope: Any?, modifier: Any?, weight: Float): f1.r_2 = absent()
}
