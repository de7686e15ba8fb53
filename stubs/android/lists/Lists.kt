package lists

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's lazy scroll state and scroll action
 * under the readable but made-up names that the decompiled library code in src/main/java uses.
 * Nothing in this app runs them: each member throws.
 */

class LazyScrollState

class ScrollByAction(state: LazyScrollState, delta: Float, continuation: Any?)
