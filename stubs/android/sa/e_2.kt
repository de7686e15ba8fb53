package sa

/**
 * Stand-in for kotlinx-coroutines' channel internals (the closed-channel marker), under the
 * obfuscated name that ProfileEventHandler's library kinds use; they never run in this app.
 */
object e_2 {
    @JvmField
    val l: Any = Any()
}
