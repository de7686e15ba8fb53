package w2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI-text's TextAlign under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

class j_2(value: Int)
