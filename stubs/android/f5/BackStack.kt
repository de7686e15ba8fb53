package f5

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Navigation's back-stack state under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs them: each member throws.
 */

class m_2 {
    fun e(destination: Any?, saveState: Boolean): Unit = absent()
}
