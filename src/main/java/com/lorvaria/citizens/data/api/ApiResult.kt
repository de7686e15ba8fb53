package com.lorvaria.citizens.data.api

/**
 * The state of one request as the screens read it: nothing asked yet, under way, its data, or the
 * exception it ended with.
 */
sealed class ApiResult<out T> {
    object None : ApiResult<Nothing>()

    object Loading : ApiResult<Nothing>()

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Exception) : ApiResult<Nothing>() {
        val message: String? get() = exception.message
    }

    /** The exception of an Error, null for every other state. */
    val err: Exception? get() = (this as? Error)?.exception
}
