/*
 * Adapts a Retrofit callback to an Uploader.Callback. Each Retrofit outcome is sorted into success
 * or error and handed to the wrapped callback on the main thread.
 */
package com.belritra.demoapp.uploader

import android.os.Handler
import android.os.Looper
import com.belritra.demoapp.uploader.base.AsyncUploader
import com.belritra.demoapp.uploader.base.Uploader
import com.belritra.demoapp.uploader.base.data.UploaderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitUploaderCallback(private val uploaderCallback: Uploader.Callback<UploaderResponse>) : Callback<UploaderResponse> {

    override fun onResponse(call: Call<UploaderResponse>, response: Response<UploaderResponse>) {
        if (AsyncUploader.LOGGING_ENABLED) {
            println("Upload finished, success -> ${response.isSuccessful}")
        }
        // Retrofit may call back on a background thread, so the hand-off is posted to the main
        // looper and the wrapped callback always runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            val data = response.body()
            if (!response.isSuccessful) {
                val code = response.raw().code()
                // Reading the error body as a string consumes it, so it is read once here; a
                // missing error body becomes "No message".
                val message = response.errorBody()?.string() ?: "No message"
                uploadError("Server responded with status code $code and message \"$message\"")
            } else if (data == null) {
                uploadError("The server responded with success status, but the response body was not correctly formatted")
            } else {
                uploadSuccess(data)
            }
        }
    }

    override fun onFailure(call: Call<UploaderResponse>, t: Throwable) {
        if (AsyncUploader.LOGGING_ENABLED) {
            println("Upload failed ${t.message}")
        }
        Handler(Looper.getMainLooper()).post {
            // A Throwable without a message still produces an error callback, with "Unknown
            // error".
            uploadError(t.message ?: "Unknown error")
        }
    }

    private fun uploadSuccess(data: UploaderResponse) {
        uploaderCallback.onUploadSuccess(data)
    }

    private fun uploadError(erroMsg: String) {
        uploaderCallback.onUploadError(erroMsg)
    }

}
