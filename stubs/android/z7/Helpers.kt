package z7

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the helpers that R8 merged from Compose UI, foundation and
 * maps-compose under the obfuscated names that the decompiled library code and the compiled twins
 * in src/main/java use. Nothing in this app runs them: each member throws.
 */

object e_2 {
    @JvmStatic fun A0(style: Any?, direction: Any?): Any? = absent()
    @JvmStatic fun B0(composer: Any?): android.content.res.Resources = absent()
    @JvmStatic fun a0(view: android.view.View): Holder = absent()
    @JvmStatic fun g(state: Any?, factory: Any?, layoutState: Any?, composer: Any?, changed: Int): Unit = absent()
    @JvmStatic fun l(vararg arguments: Any?): Unit = absent()

    class Holder {
        val a: MutableList<Any?> get() = absent()
    }
}
