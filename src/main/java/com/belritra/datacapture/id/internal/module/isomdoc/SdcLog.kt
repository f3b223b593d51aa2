/*
 * Sends tagged Android log output by priority through one gate that is switched off, so every call
 * prints nothing.
 */
package com.belritra.datacapture.id.internal.module.isomdoc

import android.util.Log

internal object SdcLog {
    private const val ENABLED = false
    private const val TAG = "IsoMdocBle"

    fun v(message: String) = log(Log.VERBOSE, message)

    fun d(message: String) = log(Log.DEBUG, message)

    fun i(message: String) = log(Log.INFO, message)

    fun w(message: String) = log(Log.WARN, message)

    fun e(message: String) = log(Log.ERROR, message)

    private fun log(
        priority: Int,
        message: String,
    ) {
        // Callers still build their message strings even while logging is off.
        if (ENABLED) {
            Log.println(priority, TAG, message)
        }
    }
}
