package timing

import stubs.absent

/*
 * Stand-ins, for the compiler only, for kotlinx-coroutines' clock under the readable but made-up
 * names that the decompiled library code in src/main/java uses. Nothing in this app runs them: each
 * member throws.
 */

interface Clock
