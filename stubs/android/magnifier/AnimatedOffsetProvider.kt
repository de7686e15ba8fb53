package magnifier

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's magnifier offset provider under the
 * readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

class AnimatedOffsetProvider(state: Any?, kind: Int)
