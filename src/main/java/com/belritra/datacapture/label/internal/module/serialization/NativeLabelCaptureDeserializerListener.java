/*
 * Callbacks that mark the start and end of deserializing each label capture object kind: mode,
 * settings and four overlay kinds. Every callback receives the deserializer doing the work, the
 * object being deserialized and the JSON value it is read from. The two callbacks of a pair take
 * the same arguments, so a listener can match a Started call to its Finished call by the object or
 * the JSON value. A listener is registered through NativeLabelCaptureDeserializer.setListener.
 */
package com.belritra.datacapture.label.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay;

/**
 * Every method is abstract and returns nothing, so an implementation has to override all of them,
 * even the ones it ignores.
 */
public abstract class NativeLabelCaptureDeserializerListener {

    /**
     * Receives the advanced overlay after it was configured from jsonValue; its Started
     * counterpart takes the same three arguments.
     */
    public abstract void onAdvancedOverlayDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureAdvancedOverlay advancedOverlay, NativeJsonValue jsonValue);

    public abstract void onAdvancedOverlayDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureAdvancedOverlay advancedOverlay, NativeJsonValue jsonValue);

    /**
     * The basic overlay pair works like the advanced one: the same deserializer, overlay and JSON
     * value are passed.
     */
    public abstract void onBasicOverlayDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureBasicOverlay basicOverlay, NativeJsonValue jsonValue);

    public abstract void onBasicOverlayDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureBasicOverlay basicOverlay, NativeJsonValue jsonValue);

    /**
     * The mode being deserialized is passed together with the deserializer and the JSON value.
     */
    public abstract void onModeDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCapture labelCapture, NativeJsonValue jsonValue);

    public abstract void onModeDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCapture labelCapture, NativeJsonValue jsonValue);

    /**
     * Takes NativeAdaptiveRecognitionOverlay, the type returned by receiptScanningOverlayFromJson.
     */
    public abstract void onReceiptScanningOverlayDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeAdaptiveRecognitionOverlay receiptScanningOverlay, NativeJsonValue jsonValue);

    public abstract void onReceiptScanningOverlayDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeAdaptiveRecognitionOverlay receiptScanningOverlay, NativeJsonValue jsonValue);

    /**
     * The settings object is passed, not a mode, so these callbacks can fire for settings built
     * without any mode.
     */
    public abstract void onSettingsDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureSettings labelCaptureSettings, NativeJsonValue jsonValue);

    public abstract void onSettingsDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeLabelCaptureSettings labelCaptureSettings, NativeJsonValue jsonValue);

    /**
     * The validation flow overlay pair follows the same argument order as the other overlay pairs.
     */
    public abstract void onValidationFlowOverlayDeserializationFinished(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeValidationFlowOverlay validationFlowOverlay, NativeJsonValue jsonValue);

    public abstract void onValidationFlowOverlayDeserializationStarted(NativeLabelCaptureDeserializer labelCaptureDeserializer, NativeValidationFlowOverlay validationFlowOverlay, NativeJsonValue jsonValue);

}
