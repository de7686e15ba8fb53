package androidx.lifecycle

import stubs.absent

/*
 * Stand-ins, for the compiler only, for lifecycle's viewModelScope under the obfuscated names that
 * the decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs
 * them: each member throws.
 */

object u0_2 {
    @JvmStatic fun h(viewModel: Any?): Any? = absent()
}
