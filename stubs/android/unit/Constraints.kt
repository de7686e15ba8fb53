package unit

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Constraints under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

class Constraints {
    val value: Long get() = absent()
}
