package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend

import java.lang.reflect.InvocationTargetException

/** Fully qualified name of the Google OCR backend, looked up by reflection. */
const val TEXT_GOOGLE_OCR_BACKEND_CLASS =
    "com.belritra.datacapture.text.internal.sdk.ocr.google.GoogleOcrBackend"

/** Creates the Google OCR backend if its class is available, otherwise returns null. */
fun googleOcrBackendOrNull(): NativeExternalOcrBackend? {
    // Only a missing class or a constructor that throws yields null. A missing no-argument
    // constructor, an access failure or a failed cast still throws to the caller.
    return try {
        Class.forName(TEXT_GOOGLE_OCR_BACKEND_CLASS)
            .getConstructor()
            .newInstance() as NativeExternalOcrBackend
    } catch (_: ClassNotFoundException) {
        null
    } catch (_: InvocationTargetException) {
        null
    }
}
