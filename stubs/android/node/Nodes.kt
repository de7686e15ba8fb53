package node

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's ComposeUiNode constructor and setters under
 * the readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

object UiNode {
    val Constructor: Any get() = absent()
    val SetCompositeKeyHash: Any get() = absent()
    val SetCompositionLocals: Any get() = absent()
    val SetMeasurePolicy: Any get() = absent()
}

object ComposeUiNodes {
    val nodeFactory: Any get() = absent()
    val setCompositeKeyHash: Any get() = absent()
    val setCompositionLocalMap: Any get() = absent()
    val setMeasurePolicy: Any get() = absent()
}
