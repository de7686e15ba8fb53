package coroutines

import stubs.absent

/*
 * Stand-ins, for the compiler only, for kotlinx-coroutines' CoroutineScope under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

interface CoroutineScope
