package helpers

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the node and group sequences that R8 outlined from Compose
 * layouts under the readable but made-up names that the decompiled library code in src/main/java
 * uses. Nothing in this app runs them: each member throws.
 */

fun applyMaterializer(changed: Int, materializer: Any?, updater: Any?, composer: Any?, key: Int): Unit = absent()

fun endNodeGroups(composer: Any?, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Unit = absent()

fun updateCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, setter: Any?): Unit = absent()
