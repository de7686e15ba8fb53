package tokens

import stubs.absent

/*
 * Stand-ins, for the compiler only, for material3's size tokens under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

object SizeTokens {
    val minWidth: Float get() = absent()
}
