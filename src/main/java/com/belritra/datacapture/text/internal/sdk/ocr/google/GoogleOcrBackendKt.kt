/*
 * Builds a GoogleOcrBackend by reflection from its class name, passing the merge flag to its
 * Boolean constructor.
 */
@file:JvmName("GoogleOcrBackendKt")

package com.belritra.datacapture.text.internal.sdk.ocr.google

import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import java.lang.reflect.InvocationTargetException

const val GOOGLE_OCR_BACKEND_CLASS = "com.belritra.datacapture.text.internal.sdk.ocr.google.GoogleOcrBackend"

fun googleOcrBackendOrNull(mergeResults: Boolean): NativeExternalOcrBackend? {
    return try {
        val clazz = Class.forName(GOOGLE_OCR_BACKEND_CLASS)
        val constructor = clazz.getConstructor(Boolean::class.java)
        constructor.newInstance(mergeResults) as NativeExternalOcrBackend
    } catch (e: InvocationTargetException) {
        null
    }
}
