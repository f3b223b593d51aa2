package com.belritra.demoapp.common.data

/**
 * Represents the different types of responses [safeApiCall] can return
 */
sealed class RetrofitServiceResponse {
    /** Represents a successful response */
    class Success<T>(val data: T) : RetrofitServiceResponse()

    /** Base type of all error responses */
    open class Error : RetrofitServiceResponse()

    /** Represents a 4XX and 5XX server error scenario */
    class RequestError(val errorBody: String): Error()

    /** Represents a Network error scenario */
    object NetworkError : Error()

    /** Represents an unknown error scenario */
    class UnknownError(val errorMessage: String) : Error()
}
