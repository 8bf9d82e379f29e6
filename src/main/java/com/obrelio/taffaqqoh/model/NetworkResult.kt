package com.obrelio.taffaqqoh.model

/**
 * State of one backend call: Loading until the answer comes, then Success with its body or Error
 * with a message.
 */
sealed class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Loading<T> : NetworkResult<T>()
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String?) : NetworkResult<T>(message = message)
}
