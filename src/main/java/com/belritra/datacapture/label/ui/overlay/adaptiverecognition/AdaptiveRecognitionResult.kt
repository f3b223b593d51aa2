/*
 * Common base of recognition results; each subclass reports its result type.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

sealed class AdaptiveRecognitionResult {

    abstract val resultType: AdaptiveRecognitionResultType

}
