package ua

/**
 * Stand-in for kotlinx-coroutines' OnUndeliveredElement helpers, under the obfuscated name that
 * ProfileEventHandler's library kinds use; they never run in this app.
 */
object c_2 {
    @JvmStatic
    fun c(handler: (Any?) -> Unit, element: Any?, failure: Throwable?): Throwable? =
        throw UnsupportedOperationException("kotlinx-coroutines internals are not part of this build")
}
