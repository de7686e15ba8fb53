/*
 * Fills in the accessibility semantics of a scrollable container. It marks the node as a traversal
 * group, sets either a vertical or a horizontal scroll axis range built on the ScrollState, and
 * adds a scroll-by action when scrolling is enabled. The action is a kind 0 ScrollLambda, so an
 * accessibility scroll launches ScrollDeltaSuspend on the stored coroutine scope.
 */
package app.ui.node

import kotlinx.coroutines.CoroutineScope
import semantics.AccessibilityAction
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsDelegates
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver

class ScrollSemanticsSetter(
    @JvmField val reverseScrolling: Boolean,
    @JvmField val isVertical: Boolean,
    @JvmField val isScrollable: Boolean,
    @JvmField val state: ScrollState,
    coroutineScope: CoroutineScope,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The scope is held as Any? and cast back to CoroutineScope only when the action is built.
     */
    @JvmField
    val coroutineScope: Any? = coroutineScope

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        val traversalGroup = SemanticsProperties.isTraversalGroup
        val delegatedProperties = SemanticsDelegates.delegatedProperties
        val traversalGroupProperty = delegatedProperties[6]
        traversalGroup.setValue(receiver, true)
        val state = this.state
        // Both ends of the range come from ScrollValueProvider objects over the same state, kinds
        // 0 and 1, and reverseScrolling is stored alongside them.
        val axisRange = ScrollAxisRange(ScrollValueProvider(state, 0), ScrollValueProvider(state, 1), reverseScrolling)
        val isVertical = this.isVertical
        // Only one axis range is set per node, chosen by isVertical.
        if (isVertical) {
            val verticalRange = SemanticsProperties.verticalScrollAxisRange
            val verticalRangeProperty = delegatedProperties[11]
            verticalRange.setValue(receiver, axisRange)
        } else {
            val horizontalRange = SemanticsProperties.horizontalScrollAxisRange
            val horizontalRangeProperty = delegatedProperties[10]
            horizontalRange.setValue(receiver, axisRange)
        }
        // Without isScrollable no scroll-by action is added, though the axis range and traversal
        // group are still set.
        if (isScrollable) {
            val scrollBy = ScrollLambda(coroutineScope as CoroutineScope, isVertical, state)
            val scrollByKey = SemanticsActions.scrollBy
            val action = AccessibilityAction(null, scrollBy)
            (receiver as SemanticsConfiguration).set(scrollByKey, action)
        }
        return Unit
    }
}
