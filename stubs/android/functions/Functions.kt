package functions

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Kotlin's Function0 to Function4 under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

interface Function0 {
    fun invoke(): Any?
}

interface Function1 {
    fun invoke(p1: Any?): Any?
}

interface Function2 {
    fun invoke(p1: Any?, p2: Any?): Any?
}

interface Function3 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}

interface Function4 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
