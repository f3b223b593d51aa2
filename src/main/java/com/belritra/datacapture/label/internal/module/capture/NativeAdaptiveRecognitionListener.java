/*
 * Callback contract that can be handed to native code through
 * NativeAdaptiveRecognitionHandler.addListener. It covers a processing-start notice, success and
 * failure callbacks for receipts and for shipping labels, and per-frame data. Neither failure
 * callback takes an argument, so a failure carries no detail.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.label.internal.module.data.NativeReceiptScanningResult;
import com.belritra.datacapture.label.internal.module.data.NativeShippingLabelScanningResult;

@SuppressWarnings("positional-method-name")
public abstract class NativeAdaptiveRecognitionListener {

    public abstract void onProcessingStarted();

    public abstract void onReceiptScanned(NativeReceiptScanningResult result);

    public abstract void onReceiptScanningFailed();

    public abstract void onShippingLabelScanned(NativeShippingLabelScanningResult result);

    public abstract void onShippingLabelScanningFailed();

    public abstract void onProcessingFrame(NativeFrameData frameData);

}
