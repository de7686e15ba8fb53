package q6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the QR screen's load block under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

class o_2(vararg captured: Any?)
