package composables

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose runtime's applier check and navigation-compose's
 * NavHost under the readable but made-up names that the decompiled library code in src/main/java
 * uses. Nothing in this app runs them: each member throws.
 */

object ComposablesHelpers {
    @JvmStatic fun invalidApplier(): Unit = absent()
}

object NavHostComposables {
    @JvmStatic fun navHost(navController: Any?, graph: Any?, flag: Boolean, composer: Any?, changed: Int): Unit = absent()
}
