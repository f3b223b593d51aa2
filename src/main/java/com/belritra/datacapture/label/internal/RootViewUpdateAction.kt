/*
 * Applies the cloud-scanning start update to the root view of the overlay given at construction,
 * which turns the backend working animation on. The overlay passed to invoke is not used.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class RootViewUpdateAction(
    private val overlay: LabelCaptureValidationFlowOverlay
) : Function1<LabelCaptureValidationFlowOverlay, Unit>, Lambda<Unit>(1) {
    override fun invoke(it: LabelCaptureValidationFlowOverlay) {
        overlay.rootView.setContent(CloudScanningStateStarter(overlay))
    }
}
