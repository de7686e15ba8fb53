package animation

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation-core's Animatable under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

class Animatable(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    val animationState: Any? get() = absent()
}
