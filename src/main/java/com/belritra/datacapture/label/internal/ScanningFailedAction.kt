/*
 * Stops the border animation, then reports failure to the listener if one is set. Receipt and
 * shipping label failures both use it.
 */
package com.belritra.datacapture.label.internal

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ScanningFailedAction(
    private val controller: AdaptiveRecognitionController
) : Function0<Unit>, Lambda<Unit>(0) {

    override fun invoke() {
        controller.viewHolder.setAnimationActive(false)
        controller.adaptiveRecognitionListener?.onFailure()
    }
}
