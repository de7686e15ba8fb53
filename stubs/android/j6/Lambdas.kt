package j6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the trash-bank sheet's content lambda and a navigation
 * option builder under the obfuscated names that the decompiled library code and the compiled twins
 * in src/main/java use. Nothing in this app runs them: each member throws.
 */

class v_2(vararg captured: Any?)

object u_2 {
    val q: Any get() = absent()
}
