package sequence

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's GeneratorSequence under the names that the
 * decompiled library code in src/main/java uses without a qualifier. Nothing in this app runs them:
 * each member throws.
 */

class Generator {
    fun initializer(): Any? = absent()
    fun step(value: Any): Any? = absent()
}
