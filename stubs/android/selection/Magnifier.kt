package selection

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's magnifier animation under the readable
 * but made-up names that the decompiled library code in src/main/java uses. Nothing in this app
 * runs them: each member throws.
 */

object MagnifierAnimation {
    val offsetConverter: Any get() = absent()
    val springSpec: Any get() = absent()
    val visibilityThreshold: Long get() = absent()
}

class MagnifierTargetCollector(state: Any?, animatable: Any?, continuation: Any?)
