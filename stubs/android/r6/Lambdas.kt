package r6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the settings screen's dynamic-colour block under the
 * obfuscated names that the decompiled library code and the compiled twins in src/main/java use.
 * Nothing in this app runs them: each member throws.
 */

class m_2(vararg captured: Any?)
