package geometry

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Offset under the readable but made-up names
 * that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

class Offset(packed: Long) {
    val packedValue: Long get() = absent()
}
