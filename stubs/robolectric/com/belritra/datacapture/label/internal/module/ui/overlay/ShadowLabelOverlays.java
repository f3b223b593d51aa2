// Stand-in for the label engine's overlay objects (a native library that can't be had): under Robolectric these
// shadows answer the basic and advanced overlays' factories with plain Java objects that keep what the SDK sets on
// them (viewfinder, listener, scan-area guides, the default and per-label/per-field brushes). The engine's default
// brushes: labels outlined in white, captured fields filled and outlined in green, predicted fields outlined in white.
// The adaptive recognition overlay keeps its settings (a processing hint text) and listener, and hands a receipt
// result it is given on to that listener.
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeatureAvailability;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;
import com.belritra.datacapture.label.data.LabelFieldState;
import com.belritra.datacapture.label.internal.module.capture.NativeAdaptiveRecognitionListener;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel;
import com.belritra.datacapture.label.internal.module.data.NativeLabelField;
import com.belritra.datacapture.label.internal.module.data.NativeReceiptScanningResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

public final class ShadowLabelOverlays {
    private ShadowLabelOverlays() {}

    @Implements(NativeLabelCaptureBasicOverlay.class)
    public static final class BasicOverlay {
        @Implementation
        public static NativeLabelCaptureBasicOverlay create(NativeLabelCapture labelCapture) {
            return new Basic();
        }

        @Implementation
        public static NativeBrush createDefaultLabelBrush() {
            return new NativeBrush(0x00000000, 0xffffffff, 2f);
        }

        @Implementation
        public static NativeBrush createDefaultCapturedBrush() {
            return new NativeBrush(0x5528a745, 0xff28a745, 2f);
        }

        @Implementation
        public static NativeBrush createDefaultPredictedBrush() {
            return new NativeBrush(0x00000000, 0xffffffff, 1f);
        }
    }

    static final class Basic extends NativeLabelCaptureBasicOverlay {
        private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay();
        private NativeViewfinder viewfinder;
        private NativeLabelCaptureBasicOverlayListener listener;
        private boolean guides;
        private NativeBrush labelBrush = BasicOverlay.createDefaultLabelBrush();
        private final Map<LabelFieldState, NativeBrush> fieldBrushes = new HashMap<>();
        private final Map<Object, NativeBrush> brushes = new HashMap<>();

        Basic() {
            fieldBrushes.put(LabelFieldState.CAPTURED, BasicOverlay.createDefaultCapturedBrush());
            fieldBrushes.put(LabelFieldState.PREDICTED, BasicOverlay.createDefaultPredictedBrush());
        }

        @Override public NativeViewfinder getViewfinder() { return viewfinder; }
        @Override public void setViewfinder(NativeViewfinder v) { viewfinder = v; }
        @Override public NativeDataCaptureOverlay asDataCaptureOverlay() { return overlay; }
        @Override public NativeLabelCaptureBasicOverlayListener getListener() { return listener; }
        @Override public void setListener(NativeLabelCaptureBasicOverlayListener v) { listener = v; }
        @Override public boolean getShouldShowScanAreaGuides() { return guides; }
        @Override public void setShouldShowScanAreaGuides(boolean v) { guides = v; }
        @Override public NativeBrush getDefaultLabelBrush() { return labelBrush; }
        @Override public void setDefaultLabelBrush(NativeBrush v) { labelBrush = v; }
        @Override public void setDefaultFieldBrush(LabelFieldState state, NativeBrush v) { fieldBrushes.put(state, v); }
        @Override public NativeBrush getDefaultFieldBrush(LabelFieldState state) { return fieldBrushes.get(state); }

        @Override
        public void setBrushForLabel(NativeBrush brush, NativeCapturedLabel capturedLabel) {
            brushes.put(capturedLabel, brush);
        }

        @Override
        public void setBrushForField(NativeBrush brush, NativeLabelField field, NativeCapturedLabel capturedLabel) {
            brushes.put(field, brush);
        }
    }

    @Implements(NativeLabelCaptureAdvancedOverlay.class)
    public static final class AdvancedOverlay {
        @Implementation
        public static NativeLabelCaptureAdvancedOverlay create(NativeLabelCapture mode) {
            return new NativeLabelCaptureAdvancedOverlay() {
                private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay();
                private boolean guides;

                @Override public NativeDataCaptureOverlay asDataCaptureOverlay() { return overlay; }
                @Override public boolean getShouldShowScanAreaGuides() { return guides; }
                @Override public void setShouldShowScanAreaGuides(boolean v) { guides = v; }
                @Override public NativeFeatureAvailability requireArFeatureAvailabilityFromContext() {
                    return new NativeFeatureAvailability();
                }
            };
        }
    }

    @Implements(NativeAdaptiveRecognitionOverlay.class)
    public static final class AdaptiveRecognitionOverlay {
        @Implementation
        public static NativeAdaptiveRecognitionOverlay create(NativeLabelCapture mode) {
            return new NativeAdaptiveRecognitionOverlay() {
                private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay();
                private NativeReceiptScanningSettings settings = ReceiptScanningSettings.create();
                private NativeAdaptiveRecognitionListener listener;

                @Override public NativeDataCaptureOverlay asDataCaptureOverlay() { return overlay; }
                @Override public void applySettings(NativeReceiptScanningSettings v) { settings = v; }
                @Override public NativeReceiptScanningSettings currentSettings() { return settings; }
                @Override public void setListener(NativeAdaptiveRecognitionListener v) { listener = v; }

                @Override
                public void onReceiptScanned(NativeReceiptScanningResult result) {
                    if (listener != null) listener.onReceiptScanned(result);
                }
            };
        }
    }

    @Implements(NativeReceiptScanningSettings.class)
    public static final class ReceiptScanningSettings {
        @Implementation
        public static NativeReceiptScanningSettings create() {
            return new NativeReceiptScanningSettings() {
                private String hint = "Processing...";

                @Override public String getProcessingHintText() { return hint; }
                @Override public void setProcessingHintText(String v) { hint = v; }
            };
        }
    }
}
