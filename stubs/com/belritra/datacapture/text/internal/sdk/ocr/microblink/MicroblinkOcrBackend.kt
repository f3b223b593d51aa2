// Stand-in for the text SDK's OCR backend on the BlinkID recogniser library (RecognizerRunner), which is not here:
// TextBackend builds this backend only when that library is on the classpath, so it is never made. Were it made,
// it would recognise nothing and say so; it makes and passes no licence.
package com.belritra.datacapture.text.internal.sdk.ocr.microblink

import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackendResult
import com.belritra.datacapture.core.internal.sdk.ocr.NativeTextRecognizerSettings
import com.belritra.datacapture.text.internal.module.capture.NativeOcrLicenseProvider

enum class MicroblinkOcrEngine { BLINK_OCR, DEEP_OCR }

class MicroblinkOcrBackend private constructor(private val ocrEngine: MicroblinkOcrEngine) : NativeExternalOcrBackend() {
    constructor(licenseKey: String, licensee: String?, ocrEngine: MicroblinkOcrEngine) : this(ocrEngine)

    constructor(licenseProvider: NativeOcrLicenseProvider, ocrEngine: MicroblinkOcrEngine) : this(ocrEngine)

    override fun getName() = "microblink"

    override fun getSpecificData(key: String) = ""

    override fun getLastErrorMessage() = "The recognizer library is missing."

    override fun getLastResults() = ArrayList<NativeExternalOcrBackendResult>()

    override fun onBeforeNextFrame(frameData: NativeFrameData) = Unit

    override fun processFrame(imageBuffer: NativeImageBuffer) = false

    override fun setRecognitionArea(recognitionArea: Rect, direction: Direction) = Unit

    override fun updateSettings(settings: NativeTextRecognizerSettings) = Unit
}
