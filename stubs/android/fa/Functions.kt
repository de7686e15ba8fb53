package fa

/*
 * Stand-ins, for the compiler only, for Kotlin's Function0 to Function4 under the obfuscated names
 * that the decompiled library code and the compiled twins in src/main/java use.
 */

/** Function0. */
interface a_2 {
    fun invoke(): Any?
}

/** Function1. */
interface c_2 {
    fun invoke(p1: Any?): Any?
}

/** Function2. */
interface e_2 {
    fun invoke(p1: Any?, p2: Any?): Any?
}

/** Function3. */
interface f_2 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}

/** Function4. */
interface g_2 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
