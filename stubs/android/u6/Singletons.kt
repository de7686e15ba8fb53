package u6

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the transaction screens' composable singletons and
 * navigation option builder under the obfuscated names that the decompiled library code and the
 * compiled twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

object e_2 {
    val f: Any get() = absent()
}

object h_2 {
    val p: Any get() = absent()
}
