/*
 * Posted to the main thread after a receipt or shipping label result. It stops the border
 * animation first, then hands the converted result to the listener if one is set.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.AdaptiveRecognitionResult
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ResultRecognizedAction(
    private val controller: AdaptiveRecognitionController,
    private val result: AdaptiveRecognitionResult
) : Function0<Unit>, Lambda<Unit>(0) {

    override fun invoke() {
        controller.viewHolder.setAnimationActive(false)
        controller.adaptiveRecognitionListener?.onRecognized(result)
    }
}
