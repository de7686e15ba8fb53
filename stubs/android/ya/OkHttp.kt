package ya

import stubs.absent

/*
 * Stand-ins, for the compiler only, for OkHttp's certificate pinner, handshake and address under
 * the obfuscated names that the decompiled library code and the compiled twins in src/main/java
 * use. Nothing in this app runs them: each member throws.
 */

/** CertificatePinner. */
class g_2 {
    val b: Cleaner? get() = absent()

    class Cleaner {
        fun H(hostname: String, chain: List<*>): List<*> = absent()
    }
}

/** Handshake. */
class r_2 {
    fun a(): List<*> = absent()
}

/** Address. */
class a_2 {
    val i: Url get() = absent()

    class Url {
        val d: String get() = absent()
    }
}
