/*
 * Implements the upload callback by only writing outcomes to the debug log, and only while
 * AsyncUploader.LOGGING_ENABLED is set.
 */
package com.belritra.demoapp.uploader

import android.util.Log
import com.belritra.demoapp.uploader.base.AsyncUploader
import com.belritra.demoapp.uploader.base.Uploader
import com.belritra.demoapp.uploader.base.data.UploaderResponse

class LogOnlyUploaderCallback : Uploader.Callback<UploaderResponse> {

    override fun onUploadSuccess(response: UploaderResponse) {
        // With logging off, success and error are silently dropped.
        if (AsyncUploader.LOGGING_ENABLED) {
            Log.d("Uploader", "Success -> ${response.id}")
        }
    }

    override fun onUploadError(error: String) {
        if (AsyncUploader.LOGGING_ENABLED) {
            Log.d("Uploader", "Error -> $error")
        }
    }

}
