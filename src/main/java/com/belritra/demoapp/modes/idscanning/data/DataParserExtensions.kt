/*
 * Adds a parse variant that returns null instead of throwing, logging the failing text and
 * message.
 */
package com.belritra.demoapp.modes.idscanning.data

import android.util.Log
import com.belritra.demoapp.modes.DataParser
import com.belritra.demoapp.utility.printStackTraceInDebug

/**
 * Only Exception subclasses are caught; Errors still propagate.
 */
fun <T> DataParser<T>.parseOrNull(text: String): T? =
    try {
        parse(text)
    } catch (e: Exception) {
        printStackTraceInDebug(e)
        Log.e("DataParser", "Unable to parse data $text, because of ${e.localizedMessage}")
        null
    }
