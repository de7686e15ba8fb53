package coroutine

import coroutine.h_2

/**
 * Cancels the target call when invoked, whatever the cause.
 */
internal class CancelHandler(
    private val target: h_2,
    private val mode: Int
) : (Throwable?) -> Unit {
    /**
     * mode is not read; every call, including a null cause, cancels target.
     */
    override fun invoke(cause: Throwable?) {
        target.cancel()
    }
}
