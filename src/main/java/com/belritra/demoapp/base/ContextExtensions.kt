/*
 * Opens a URL with an ACTION_VIEW intent and passes any exception from startActivity, such as no
 * app that can handle it, to printStackTraceInDebug instead of rethrowing it.
 */
package com.belritra.demoapp.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belritra.demoapp.utility.printStackTraceInDebug

fun Context.openUrlInExternalBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent)
    } catch (exception: Exception) {
        exception.printStackTraceInDebug()
    }
}
