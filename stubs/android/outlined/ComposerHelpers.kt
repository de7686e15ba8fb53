package outlined

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the node and group sequences that R8 outlined from Compose
 * layouts under the readable but made-up names that the decompiled library code in src/main/java
 * uses. Nothing in this app runs them: each member throws.
 */

object ComposerHelpers {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, setter: Any?): Unit = absent()
    @JvmStatic fun endLayoutNode(composer: Any?, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Unit = absent()
    @JvmStatic fun invokeContentWithUpdater(changed: Int, content: Any?, updater: Any?, composer: Any?, key: Int): Unit = absent()
    @JvmStatic fun invokeSkippableContent(composer: Any?, content: Any?, composer2: Any?, changed: Int, key: Int): Unit = absent()
}
