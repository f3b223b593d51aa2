// Stand-in for the capture SDK's camera log: writes to the Android log under the tag "BelritraCamera".
package com.belritra.datacapture.core.internal.module.utils

import android.util.Log

object CameraLogger {
    private const val TAG = "BelritraCamera"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logException(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }
}
