package font

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's font style, synthesis and weight under
 * the readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

object FontWeight {
    val NORMAL: Any get() = absent()
}
