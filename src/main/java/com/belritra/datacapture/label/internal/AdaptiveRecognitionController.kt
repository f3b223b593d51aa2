/*
 * Holds the shared state for one adaptive recognition session: the view holder whose border
 * animation gets toggled, the capture mode, the optional public listener, a provider that reads
 * the mode's native handler, a main-thread helper, and the bridge that native callbacks arrive
 * through.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelperImpl
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.AdaptiveRecognitionResultType
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionListener

internal class AdaptiveRecognitionController(
    val viewHolder: AdaptiveRecognitionViewHolder,
    val mode: LabelCapture
) {
    var busy = false

    /**
     * The bridge and the posted actions read this when each callback arrives. When it is null,
     * frame, recognized and failure events are dropped, but the animation is still switched on or
     * off.
     */
    var adaptiveRecognitionListener: LabelCaptureAdaptiveRecognitionListener? = null

    val adaptiveRecognitionHandler = AdaptiveRecognitionHandlerProvider(mode)

    val mainThreadHelper: MainThreadHelper = MainThreadHelperImpl()

    /**
     * Built with this controller as its target. It reads the other fields only when callbacks
     * arrive, not during construction.
     */
    val listenerBridge = AdaptiveRecognitionListenerBridge(this)

    var resultType = AdaptiveRecognitionResultType.RECEIPT
}
