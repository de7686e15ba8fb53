package j1

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's key-event handlers under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

class c_2 {
    val B: (Any?) -> Any? get() = absent()
}

class d_2
