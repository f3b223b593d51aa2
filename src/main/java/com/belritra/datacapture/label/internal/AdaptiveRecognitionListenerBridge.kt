/*
 * Receives native adaptive recognition callbacks and turns each one into a public event. Frame
 * callbacks are converted and forwarded at once on the calling thread. Start, success and failure
 * callbacks are wrapped in action objects and posted to the main thread through the controller's
 * helper. There the actions switch the border animation before notifying the listener. Receipt and
 * shipping label results are converted from native form before posting, so each action holds only
 * the public result type.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.label.internal.module.capture.NativeAdaptiveRecognitionListener
import com.belritra.datacapture.label.internal.module.data.NativeReceiptScanningResult
import com.belritra.datacapture.label.internal.module.data.NativeShippingLabelScanningResult
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ReceiptScanningResult
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ShippingLabelScanningResult

internal class AdaptiveRecognitionListenerBridge(
    private val controller: AdaptiveRecognitionController
) : NativeAdaptiveRecognitionListener() {

    override fun onProcessingFrame(frameData: NativeFrameData) {
        // This is not posted, so the listener runs on whichever thread the native side calls from.
        // With no listener set, the safe call skips the call entirely, and the frame is never
        // converted.
        controller.adaptiveRecognitionListener?.onProcessingFrame(CoreNativeTypeFactory.convert(frameData))
    }

    override fun onProcessingStarted() {
        controller.mainThreadHelper.runOnMainThread(StartScanningAction(controller)::invoke)
    }

    override fun onReceiptScanned(result: NativeReceiptScanningResult) {
        // The conversion runs here on the callback thread, before posting, so the native result is
        // not touched once the action runs later.
        val scanningResult = ReceiptScanningResult.fromNative(result)
        controller.mainThreadHelper.runOnMainThread(ResultRecognizedAction(controller, scanningResult)::invoke)
    }

    override fun onReceiptScanningFailed() {
        // Both failure callbacks post the same action, so the listener cannot tell a receipt
        // failure from a shipping label failure.
        controller.mainThreadHelper.runOnMainThread(ScanningFailedAction(controller)::invoke)
    }

    override fun onShippingLabelScanned(result: NativeShippingLabelScanningResult) {
        val scanningResult = ShippingLabelScanningResult.fromNative(result)
        controller.mainThreadHelper.runOnMainThread(ResultRecognizedAction(controller, scanningResult)::invoke)
    }

    override fun onShippingLabelScanningFailed() {
        controller.mainThreadHelper.runOnMainThread(ScanningFailedAction(controller)::invoke)
    }
}
