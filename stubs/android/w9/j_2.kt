package w9

/**
 * Stand-in for Kotlin's CoroutineContext, under the obfuscated name that the decompiled library
 * code uses; that code never runs in this app.
 */
interface j_2
