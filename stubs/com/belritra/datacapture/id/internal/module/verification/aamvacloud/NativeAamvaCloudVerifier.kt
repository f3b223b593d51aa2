// Stand-in for the ID engine's AAMVA cloud verification bindings: the response of one request
// (a result, or an error with the server's JSON reply) and the callable that receives it.
package com.belritra.datacapture.id.internal.module.verification.aamvacloud

abstract class NativeAamvaCloudVerifierCallable {
    abstract fun run(nativeResponse: NativeAamvaCloudVerifierResponse)
}

/** The server's verdict on a document; the stand-in server never gives one. */
class NativeAamvaCloudVerifierResult(val allChecksPassed: Boolean)

class NativeAamvaCloudVerifierError(val error: String, val serverResponseJson: String?)

class NativeAamvaCloudVerifierResponse private constructor(
    val isSuccess: Boolean,
    private val _result: NativeAamvaCloudVerifierResult?,
    private val _error: NativeAamvaCloudVerifierError?,
) {
    val result: NativeAamvaCloudVerifierResult get() = _result!!
    val error: NativeAamvaCloudVerifierError get() = _error!!

    companion object {
        fun failure(error: NativeAamvaCloudVerifierError) = NativeAamvaCloudVerifierResponse(false, null, error)
    }
}
