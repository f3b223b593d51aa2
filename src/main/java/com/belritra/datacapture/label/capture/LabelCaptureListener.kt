/*
 * Callbacks a LabelCapture sends to its observers; LabelCapture.addListener and removeListener
 * trigger the observation start and stop calls.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = LabelCapture::class,
    value = NativeLabelCaptureListener::class
)
interface LabelCaptureListener {
  /**
   * Every callback has an empty default body, so an implementer overrides only the events it
   * needs.
   */
  @ProxyFunction
  fun onObservationStarted(mode: LabelCapture) {}

  @ProxyFunction
  fun onObservationStopped(mode: LabelCapture) {}

  @ProxyFunction
  fun onSessionUpdated(mode: LabelCapture, session: LabelCaptureSession, data: FrameData) {}
}
