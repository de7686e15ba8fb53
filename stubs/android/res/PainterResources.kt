package res

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's painterResource under the names that the
 * decompiled code in src/main/java uses. Nothing in this app runs them: each member throws.
 */

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Any?, changed: Int): Any? = absent()
}
