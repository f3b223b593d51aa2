// Stand-in for the capture SDK's check that a mode and the view an overlay joins share one context.
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.ui.DataCaptureView

/** Throws IllegalArgumentException with the message when a view is given and its context is not the mode's. */
fun checkAttachedToSameDataCaptureContext(mode: DataCaptureMode, view: DataCaptureView?, message: () -> String) {
    require(view == null || view.dataCaptureContext === mode.dataCaptureContext, message)
}
