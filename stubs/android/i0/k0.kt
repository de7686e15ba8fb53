package i0

/**
 * Stand-in for a compose-foundation text-selection holder, under the obfuscated name that the
 * decompiled library lambdas of app/ui use; they never run in this app.
 */
object k0 {
    @JvmField
    val a: Any = Any()
}
