/*
 * A two-argument lambda whose kind picks between scroll actions and composable content. Kinds 0
 * and 1 take x and y values, launch work on the scope in primary against the state in secondary,
 * and return true. Kind 2 takes a composer and change bits and emits a row, and any other kind
 * emits a navigation host. The secondary constructors fix kind 3 and kind 0, and
 * ScrollSemanticsSetter installs a kind 0 instance as its scroll-by action.
 */
package app.ui.node

import composables.ComposablesHelpers
import composables.NavHostComposables
import containers.Arrangements
import containers.RowScopeInstance
import containers.Rows
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import lists.LazyScrollState
import lists.ScrollByAction
import material.SelectableRowDefaults
import material.TrailingContentLambda
import navigation.NavGraph
import navigation.NavHostController
import node.ComposeUiNodes
import outlined.ComposerHelpers
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import support.SupportFunctions
import tokens.SizeTokens
import ui.Alignments
import ui.ModifierCompanion

// Kinds 0 and 1 launch a scroll by the given deltas, kind 2 draws a row, kind 3 a navigation host.
class ScrollLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val flag: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Kind 0 passes both values to ScrollDeltaSuspend, y as the vertical delta and x as the
     * horizontal, and lets flag choose between them there. Any other kind picks here, y when flag
     * is set and x otherwise, for a LazyScrollState. Example: flag false, x 4, y 9 sends 4. Both
     * paths return true whatever the scroll does.
     */
    fun performScroll(x: Float, y: Float): Boolean {
        return when (kind) {
            0 -> {
                SupportFunctions.launch(primary as CoroutineScope, null, 0, ScrollDeltaSuspend(flag, secondary as ScrollState, y, x, null), 3)
                true
            }
            else -> {
                val delta = if (flag) y else x
                SupportFunctions.launch(primary as CoroutineScope, null, 0, ScrollByAction(secondary as LazyScrollState, delta, null), 3)
                true
            }
        }
    }

    /**
     * The Any? overload casts its arguments by kind. Kinds 2 and up go to the Composer overload
     * below and return Unit, while kinds 0 and 1 return performScroll's Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> performScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            1 -> performScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            2 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                unit
            }
        }
    }

    /**
     * Builds kind 3, with primary as the controller and secondary as the graph.
     */
    constructor(navController: NavHostController, graph: NavGraph, flag: Boolean) : this(3, navController, graph, flag)

    /**
     * Builds kind 0, storing isVertical in flag and the state in secondary.
     */
    constructor(coroutineScope: CoroutineScope, isVertical: Boolean, state: ScrollState) : this(0, coroutineScope, state, isVertical)

    /**
     * Composable body for kind 2 and, through the else branch, any other kind, which is cast as a
     * navigation host.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // When the low change bits equal 2 and the composer may skip, the row is left as
                // last composed.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // flag marks the row as selected: it switches to the selected minimum width, the
                // selectable start and end paddings and the selected arrangement. When unselected,
                // the row uses the token width and zero padding.
                val startPadding = if (flag) SelectableRowDefaults.startPadding else 0f
                val endPadding = if (flag) SelectableRowDefaults.endPadding else 0f
                val rowModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.p(
                        ModifierCompanion.INSTANCE,
                        if (flag) SelectableRowDefaults.selectedMinWidth else SizeTokens.minWidth,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    startPadding,
                    0.0f,
                    endPadding,
                    0.0f,
                    10,
                )
                val verticalAlignment = Alignments.centerVertically
                val selected = this.flag
                val arrangement = if (selected) Arrangements.selectedArrangement else Arrangements.unselectedArrangement
                val leadingContent = primary as (Any?, Any?) -> Any?
                val trailingContent = secondary as (Any?, Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = Rows.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodes.nodeFactory
                val content = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (composerImpl.applier !is Applier) {
                    ComposablesHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.k_2.P(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                kotlin.jvm.internal.k_2.P(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
                val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The leading content is drawn first. The trailing content is then wrapped in a
                // composable lambda and handed to a helper together with selected and the enter
                // and exit transitions.
                ComposerHelpers.invokeContentWithUpdater(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                leadingContent.invoke(composerImpl, 0)
                kotlin.jvm.internal.k_2.c(
                    rowScope,
                    selected,
                    null,
                    SelectableRowDefaults.enterTransition,
                    SelectableRowDefaults.exitTransition,
                    null,
                    ComposableLambdas.composableLambda(composerImpl, 176242764, TrailingContentLambda(trailingContent)),
                    composerImpl,
                    1600518,
                    18,
                )
                ComposerHelpers.endLayoutNode(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Any kind not handled above skips when the masked change bits equal 2 and the
                // composer allows it. Otherwise it emits a NavHost for the controller and graph,
                // passing flag through.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                NavHostComposables.navHost(primary as NavHostController, secondary as NavGraph, flag, composer, 72)
                return
            }
        }
    }
}
