package la

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's IntRange under the obfuscated names that the
 * decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

class d_2
