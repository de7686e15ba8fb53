package intrinsics

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's CoroutineSingletons under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = absent()
}
