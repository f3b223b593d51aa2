/*
 * Lists the operations a deserializer relies on to make and change label capture objects. The mode
 * and settings are built from a raw JSON string, while changes to existing objects take a parsed
 * NativeJsonValue. applySettings attaches a settings object to a mode. There is also a factory for
 * recommended camera settings, and three methods report when an overlay is added to or removed
 * from a data capture view.
 */
package com.belritra.datacapture.label.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings;
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay;

public abstract class NativeLabelCaptureDeserializerHelper {

    /**
     * Unlike the update methods, this takes the JSON as a String and also needs the data capture
     * context.
     */
    public abstract NativeLabelCapture createMode(NativeDataCaptureContext dataCaptureContext, String json);

    /**
     * Each overlay factory takes only the mode, so a mode must exist first; none of them takes
     * JSON.
     */
    public abstract NativeLabelCaptureBasicOverlay createBasicOverlay(NativeLabelCapture modeNative);

    public abstract NativeLabelCaptureAdvancedOverlay createAdvancedOverlay(NativeLabelCapture modeNative);

    public abstract NativeAdaptiveRecognitionOverlay createReceiptScanningOverlay(NativeLabelCapture modeNative);

    public abstract NativeValidationFlowOverlay createValidationFlowOverlay(NativeLabelCapture modeNative);

    /**
     * Builds settings from a JSON string; applySettings then attaches them to a mode.
     */
    public abstract NativeLabelCaptureSettings createSettings(String json);

    public abstract void applySettings(NativeLabelCapture labelCapture, NativeLabelCaptureSettings settings);

    /**
     * The update methods return nothing, so they must change the object they receive.
     */
    public abstract void updateModeFromJson(NativeLabelCapture labelCapture, NativeJsonValue jsonValue);

    public abstract void updateBasicOverlayFromJson(NativeLabelCaptureBasicOverlay basicOverlay, NativeJsonValue jsonValue);

    public abstract void updateAdvancedOverlayFromJson(NativeLabelCaptureAdvancedOverlay advancedOverlay, NativeJsonValue jsonValue);

    public abstract void updateValidationFlowOverlayFromJson(NativeValidationFlowOverlay overlay, NativeJsonValue value);

    public abstract void updateSettingsFromJson(NativeLabelCaptureSettings settings, NativeJsonValue value);

    /**
     * Takes no arguments, so the camera settings it returns cannot depend on any mode or JSON
     * value.
     */
    public abstract NativeCameraSettings createRecommendedCameraSettings();

    /**
     * isAdded tells whether the overlay is being added to the view (true) or removed from it
     * (false).
     */
    public abstract void changeAdvancedOverlayAddedToView(NativeLabelCaptureAdvancedOverlay overlay, NativeDataCaptureView view, boolean isAdded);

    public abstract void changeValidationFlowOverlayAddedToView(NativeValidationFlowOverlay overlay, NativeDataCaptureView view, boolean isAdded);

    public abstract void changeBasicOverlayAddedToView(NativeLabelCaptureBasicOverlay overlay, NativeDataCaptureView view, boolean isAdded);

}
