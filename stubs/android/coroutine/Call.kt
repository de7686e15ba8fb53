package coroutine

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Retrofit's Call under the names that the decompiled library
 * code in src/main/java uses without a qualifier. Nothing in this app runs them: each member
 * throws.
 */

interface h_2 {
    fun cancel()
}
