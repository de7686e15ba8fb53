package y7

import w9.j_2

/**
 * Stand-in for kotlinx-coroutines' exception handling (handleCoroutineException) and Kotlin's
 * Intrinsics (areEqual, checkNotNull), under the
 * obfuscated name that the decompiled library code uses; that code never runs in this app.
 */
object m_2 {
    @JvmStatic
    fun b(first: Any?, second: Any?): Boolean =
        throw UnsupportedOperationException("kotlin intrinsics are not part of this build")

    @JvmStatic
    fun e(value: Any?): Unit =
        throw UnsupportedOperationException("kotlin intrinsics are not part of this build")

    @JvmStatic
    fun r(context: j_2, exception: Throwable): Unit =
        throw UnsupportedOperationException("kotlinx-coroutines internals are not part of this build")
}
