package k6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the node and group sequences that R8 outlined from Compose
 * layouts under the obfuscated names that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs them: each member throws.
 */

object a_2 {
    @JvmStatic fun B(composer: Any?, content: Any?, composer2: Any?, changed: Int, key: Int): Unit = absent()
    @JvmStatic fun C(composer: Any?, a: Boolean, b: Boolean, c: Boolean, d: Boolean): Unit = absent()
    @JvmStatic fun t(state: Any?, kind: Int, composer: Any?): Any? = absent()
    @JvmStatic fun v(changed: Int, content: Any?, updater: Any?, composer: Any?, key: Int): Unit = absent()
    @JvmStatic fun x(hash: Int, composer: Any?, hash2: Int, setter: Any?): Unit = absent()
    @JvmStatic fun y(content: Any?, composer: Any?, changed: Int, a: Boolean, b: Boolean): Unit = absent()
}
