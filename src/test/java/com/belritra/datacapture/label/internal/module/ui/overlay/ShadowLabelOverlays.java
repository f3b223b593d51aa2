// Stand-in for the label engine's overlay objects (a native library that can't be had): under Robolectric these
// shadows answer the basic and advanced overlays' factories with plain Java objects that keep what the SDK sets on
// them (viewfinder, listener, scan-area guides, the default and per-label/per-field brushes). The engine's default
// brushes: labels outlined in white, captured fields filled and outlined in green, predicted fields outlined in white.
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeatureAvailability;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;
import com.belritra.datacapture.label.data.LabelFieldState;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel;
import com.belritra.datacapture.label.internal.module.data.NativeLabelField;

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
}
