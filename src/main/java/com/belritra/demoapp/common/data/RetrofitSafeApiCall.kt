/*
 * Runs suspend Retrofit calls so that failures come back as RetrofitServiceResponse values instead
 * of exceptions. safeApiCall sorts HTTP, unknown-host and other exceptions into the error
 * subtypes. doOnSuccess and doOnError run their callback only for the matching case and return the
 * same response, so calls can be chained.
 */
package com.belritra.demoapp.common.data

import android.util.Log
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

private const val TAG = "safeApiCall"

fun <T> RetrofitServiceResponse.doOnSuccess(onSuccess: (T) -> Unit): RetrofitServiceResponse {
    if (this is RetrofitServiceResponse.Success<*>) {
        onSuccess(data as T)
    }

    return this
}

fun <T> RetrofitServiceResponse.dataOrNull(): T? {
    return if (this is RetrofitServiceResponse.Success<*>) {
        data as T
    } else {
        null
    }
}

fun RetrofitServiceResponse.doOnError(onError: (RetrofitServiceResponse.Error) -> Unit): RetrofitServiceResponse {
    if (this is RetrofitServiceResponse.Error) {
        onError(this)
    }

    return this
}

suspend fun <T> safeApiCall(
    retrofitCall: suspend () -> T
): RetrofitServiceResponse {
    return try {
        RetrofitServiceResponse.Success(retrofitCall())
    } catch (httpException: HttpException) {
        Log.e(TAG, "Image upload failed because of ${httpException.message}")
        // An HTTP error with no response or no body gives an empty errorBody string.
        val error = httpException.response()?.errorBody()?.string() ?: ""
        Log.e(TAG, "errorBody: $error")

        RetrofitServiceResponse.RequestError(error)
    } catch (unknownHostException: UnknownHostException) {
        Log.e(TAG, "Image upload failed because of problem with Internet connection")
        RetrofitServiceResponse.NetworkError
    } catch (exception: Exception) {
        // Coroutine cancellation is rethrown so it still reaches the caller instead of becoming
        // UnknownError.
        if (exception is CancellationException) throw exception
        RetrofitServiceResponse.UnknownError(exception.message ?: "Unknown Problem")
    }
}
