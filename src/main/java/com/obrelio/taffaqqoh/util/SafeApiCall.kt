package com.obrelio.taffaqqoh.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelio.taffaqqoh.model.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Hands back at once, without suspending, a LiveData that already holds Loading; then runs apiCall
 * on dispatcher in this scope and posts Success with the body, or Error for a failed status, an
 * empty body or a thrown exception (no connection, timeout, bad JSON).
 */
fun <T> CoroutineScope.safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> Response<T>
): LiveData<NetworkResult<T>> {
    val result = MutableLiveData<NetworkResult<T>>(NetworkResult.Loading())
    launch(dispatcher) {
        val state: NetworkResult<T> = try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                NetworkResult.Success(body)
            } else {
                NetworkResult.Error("${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            timber("safeApiCall", "ERROR ::: ${e.message}")
            NetworkResult.Error(e.message ?: e.toString())
        }
        result.postValue(state)
    }
    return result
}
