/*
 * Provides two factories for the Microblink OCR backend: one takes an explicit license key and
 * licensee, the other a native license provider. Both first load the recognizer library's class.
 * If it is absent, they log a warning under the "sdc-text" tag and return null instead of
 * throwing, so callers must handle a missing backend.
 */
package com.belritra.datacapture.text.capture

import android.util.Log
import com.belritra.datacapture.text.internal.module.capture.NativeOcrLicenseProvider
import com.belritra.datacapture.text.internal.sdk.ocr.microblink.MicroblinkOcrBackend
import com.belritra.datacapture.text.internal.sdk.ocr.microblink.MicroblinkOcrEngine

private const val TEXT_TAG = "sdc-text"

fun microblinkOcrBackendOrNull(
    licenseKey: String,
    licensee: String?,
    ocrEngine: MicroblinkOcrEngine = MicroblinkOcrEngine.BLINK_OCR
) = try {
    // Throws ClassNotFoundException when the recognizer library is not on the classpath.
    Class.forName("com.microblink.directApi.RecognizerRunner")
    // The engine choice is forwarded along with the key and licensee; it defaults to BLINK_OCR.
    MicroblinkOcrBackend(licenseKey, licensee, ocrEngine)
} catch (e: ClassNotFoundException) {
    Log.w(TEXT_TAG, "Text Capture requested, but `BelritraTextCaptureBackend` or `BelritraTextCaptureBase` dependency is missing.")
    null
}

/**
 * A call with no arguments resolves to this overload, because the other one requires licenseKey.
 * Each such call creates a fresh native license provider.
 */
fun microblinkOcrBackendOrNull(
    licenseProvider: NativeOcrLicenseProvider = NativeOcrLicenseProvider.create(),
    ocrEngine: MicroblinkOcrEngine = MicroblinkOcrEngine.BLINK_OCR
) = try {
    // Throws ClassNotFoundException when the recognizer library is not on the classpath.
    Class.forName("com.microblink.directApi.RecognizerRunner")
    MicroblinkOcrBackend(licenseProvider, ocrEngine)
} catch (e: ClassNotFoundException) {
    Log.w(TEXT_TAG, "Text Capture requested, but `BelritraTextCaptureBackend` or `BelritraTextCaptureBase` dependency is missing.")
    null
}
