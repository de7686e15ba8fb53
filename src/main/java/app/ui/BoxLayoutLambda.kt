/*
 * Emits one layout node for a content item and composes the stored content inside it. A bit mask
 * first records which arguments changed. The group is then either skipped, or the node is created
 * or reused and given its measure policy, composition locals, key hash and modifier. Content is
 * called inside the node before its groups are closed.
 */
package app.ui

import checks.reportInvalidApplier
import foundation.rememberBoxMeasurePolicy
import helpers.applyMaterializer
import helpers.endNodeGroups
import helpers.updateCompositeKeyHash
import node.UiNode
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import ui.Alignment
import ui.Modifier

/**
 * Lays out [content] for a scope in a box whose modifier is the item modifier followed by [modifier].
 */
class BoxLayoutLambda(
    val modifier: Modifier,
    val content: Function3<ContentScope, Composer, Int, Unit>,
) : Function4<ContentScope, Modifier, Composer, Int, Unit> {

    /**
     * The scope check runs only when the caller left bits 0x6 clear: an unchanged scope adds 2 and
     * a changed one adds 4, so changed=0 with an unchanged scope gives dirty=2.
     */
    override fun invoke(scope: ContentScope, itemModifier: Modifier, composer: Composer, changed: Int) {
        // Changed bits: 0x6 track the scope, 0x30 the item modifier.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The item modifier is handled the same way, adding 16 if it is unchanged or 32 if it
        // changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(itemModifier)) 32 else 16
        }
        // Skipping needs bits 0x2, 0x10 and 0x80 set, bit 0x1 clear, and a skipping composer. With
        // changed=0 and both arguments unchanged, dirty is 0x12; masked with 0x93 that stays 0x12,
        // not 0x92, so the content still runs.
        if ((dirty and 0x93) == 146 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = itemModifier.then(modifier)
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val factory = UiNode.Constructor
            val materializer = androidx.compose.ui.layout.a_2.i(boxModifier)
            if (impl.applier !is Applier) {
                reportInvalidApplier()
            }
            impl.startReusableNode()
            // A new node is built only while the composer is inserting; otherwise the node already
            // at this position is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            kotlin.jvm.internal.k_2.P(impl, measurePolicy, UiNode.SetMeasurePolicy)
            kotlin.jvm.internal.k_2.P(impl, localMap, UiNode.SetCompositionLocals)
            val setKeyHash = UiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs from the
            // current compound key hash.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            applyMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
            // Only the scope bits (mask 0xe) go on to the content, which receives the scope but
            // not the item modifier.
            content(scope, impl, dirty and 0xe)
            // This closes the node and groups opened above, so it must stay paired with those
            // start calls.
            endNodeGroups(impl, false, true, false, false)
        }
    }
}
