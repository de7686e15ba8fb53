package containers

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-layout's Box, Row and arrangements under
 * the readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

object Boxes {
    @JvmStatic fun box(modifier: Any?, composer: Any?, changed: Int): Unit = absent()
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Any?, propagate: Boolean, composer: Any?): Any? = absent()
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?): Any? = absent()
}

object Arrangements {
    val selectedArrangement: Any get() = absent()
    val unselectedArrangement: Any get() = absent()
}

object RowScopeInstance {
    val INSTANCE: Any get() = absent()
}
