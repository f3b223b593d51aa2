/*
 * Presents a native adaptive recognition overlay as a view-based capture overlay and runs its
 * recognition flow through an AdaptiveRecognitionController, which holds the mode, view holder,
 * result type, busy flag and listener bridge. Calls on the native overlay are delegated to
 * LabelCaptureAdaptiveRecognitionOverlayProxyAdapter. onResume sets busy, attaches the bridge,
 * pushes the result type, turns the frame source on and starts the flow. onPause undoes these
 * steps and clears busy. applySettings always forwards the native settings and, when the result
 * type changes while busy, repeats the pause and resume steps with the new type.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.internal.AdaptiveRecognitionController
import com.belritra.datacapture.label.internal.AdaptiveRecognitionListenerProperty
import com.belritra.datacapture.label.internal.AdaptiveRecognitionViewHolder
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeReceiptScanningSettings

class LabelCaptureAdaptiveRecognitionOverlay private constructor(
    context: Context,
    overlay: NativeAdaptiveRecognitionOverlay,
    mode: LabelCapture
) : ViewBasedDataCaptureOverlay(context), LabelCaptureAdaptiveRecognitionOverlayProxy by
    LabelCaptureAdaptiveRecognitionOverlayProxyAdapter(overlay) {

    private val controller: AdaptiveRecognitionController

    private val listenerHolder: AdaptiveRecognitionListenerProperty

    var listener: LabelCaptureAdaptiveRecognitionListener?
        get() = listenerHolder.get() as LabelCaptureAdaptiveRecognitionListener?
        set(value) {
            listenerHolder.set(value)
        }

    override fun _setDataCaptureView(view: DataCaptureView) = Unit

    init {
        LabelCaptureAdaptiveRecognitionSettings(
            AdaptiveRecognitionResultType.RECEIPT,
            _impl().currentSettings() ?: NativeReceiptScanningSettings.create()
        )
        // The controller must exist before the listener holder, which wraps it, so these
        // assignments keep this order.
        val adaptiveRecognitionViewHolder = AdaptiveRecognitionViewHolder(this)
        controller =
            AdaptiveRecognitionController(
                adaptiveRecognitionViewHolder,
                mode
            )
        listenerHolder = AdaptiveRecognitionListenerProperty(controller)
    }

    fun applySettings(settings: LabelCaptureAdaptiveRecognitionSettings) {
        _impl().applySettings(settings._impl())

        val resultType = settings.resultType
        // Native settings were already applied above, so an unchanged type needs no restart: with
        // RECEIPT running, applying RECEIPT settings only updates them, while SHIPPING_LABEL takes
        // the branch below.
        if (controller.resultType == resultType) {
            return
        }
        // While the flow is running, it is restarted so that the native handler uses the new
        // result type.
        if (controller.busy) {
            controller.viewHolder.setAnimationActive(false)
            controller.mode.dataCaptureContext?.frameSource
                ?.switchToDesiredState(FrameSourceState.STANDBY)
            controller.adaptiveRecognitionHandler().apply {
                finishFlow()
                removeListener(controller.listenerBridge)
            }

            // Set between detaching and reattaching the bridge so setResultType below passes the
            // new type; busy stays true throughout.
            controller.resultType = resultType

            val handler = controller.adaptiveRecognitionHandler().apply {
                addListener(controller.listenerBridge)
                setResultType(controller.resultType.toNative())
            }
            controller.mode.dataCaptureContext?.frameSource
                ?.switchToDesiredState(FrameSourceState.ON)
            handler.startFlow()
        } else {
            // Not running: the stored type is pushed to the handler by the next onResume.
            controller.resultType = resultType
        }
    }

    /**
     * Stops the adaptive recognition flow and puts the frame source into standby.
     */
    fun onPause() {
        controller.viewHolder.setAnimationActive(false)
        controller.mode.dataCaptureContext?.frameSource
            ?.switchToDesiredState(FrameSourceState.STANDBY)
        controller.adaptiveRecognitionHandler().apply {
            finishFlow()
            removeListener(controller.listenerBridge)
        }

        // Cleared last; applySettings reads busy to choose between restarting the flow and only
        // storing the type.
        controller.busy = false
    }

    /**
     * Turns the frame source on and starts the adaptive recognition flow.
     */
    fun onResume() {
        // The bridge and result type are set before the frame source turns on and the flow starts,
        // so the handler has both before it runs.
        controller.busy = true
        val handler = controller.adaptiveRecognitionHandler().apply {
            addListener(controller.listenerBridge)
            setResultType(controller.resultType.toNative())
        }
        controller.mode.dataCaptureContext?.frameSource
            ?.switchToDesiredState(FrameSourceState.ON)
        handler.startFlow()
    }

    companion object {

        /**
         * Creates the native overlay from the mode's native object; the overlay is added to view
         * only when view is non-null.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            mode: LabelCapture,
            view: DataCaptureView?
        ): LabelCaptureAdaptiveRecognitionOverlay {
            val adaptiveRecognitionOverlay =
                LabelCaptureAdaptiveRecognitionOverlay(
                    context,
                    NativeAdaptiveRecognitionOverlay.create(mode._impl()),
                    mode
                )

            view?.addOverlay(adaptiveRecognitionOverlay)

            return adaptiveRecognitionOverlay
        }

    }
}
