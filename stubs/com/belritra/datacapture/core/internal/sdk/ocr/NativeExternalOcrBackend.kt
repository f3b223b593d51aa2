// Stand-in for the capture SDK engine's interface to an outside text recogniser (such as ML Kit): the engine hands
// it the recognition area, settings and frames, and reads back its results (text with its place in the frame).
package com.belritra.datacapture.core.internal.sdk.ocr

import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

class NativeExternalOcrBackendResult(val text: String, val location: Quadrilateral)

/** The smallest line height that counts, as a fraction of the recognition area's height. */
class NativeTextRecognizerSettings(val minimumLineHeight: Float)

abstract class NativeExternalOcrBackend {
    abstract fun getName(): String

    abstract fun getSpecificData(key: String): String

    abstract fun getLastErrorMessage(): String

    abstract fun getLastResults(): ArrayList<NativeExternalOcrBackendResult>

    abstract fun onBeforeNextFrame(frameData: NativeFrameData)

    abstract fun processFrame(imageBuffer: NativeImageBuffer): Boolean

    abstract fun setRecognitionArea(recognitionArea: Rect, direction: Direction)

    abstract fun updateSettings(settings: NativeTextRecognizerSettings)
}
