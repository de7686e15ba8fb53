package x8

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose animation-core's Easing under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

interface w_2 {
    fun a(fraction: Float): Float
}
