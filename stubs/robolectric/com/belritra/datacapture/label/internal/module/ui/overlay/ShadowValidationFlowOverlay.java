// Stand-in for the label engine's validation flow overlay object and its settings (a native library that can't be
// had): under Robolectric these shadows answer their factories with plain Java objects. The overlay keeps its
// settings and viewfinder; the settings keep their texts (the engine's defaults are plain English ones) and a
// placeholder text per label definition.
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;

public final class ShadowValidationFlowOverlay {
    private ShadowValidationFlowOverlay() {}

    @Implements(NativeValidationFlowOverlay.class)
    public static final class Overlay {
        @Implementation
        public static NativeValidationFlowOverlay create(NativeLabelCapture mode) {
            return new NativeValidationFlowOverlay() {
                private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay();
                private NativeValidationFlowSettings settings = Settings.create();
                private NativeViewfinder viewfinder;

                @Override public NativeDataCaptureOverlay asDataCaptureOverlay() { return overlay; }
                @Override public void applySettings(NativeValidationFlowSettings v) { settings = v; }
                @Override public NativeValidationFlowSettings currentSettings() { return settings; }
                @Override public void setViewfinder(NativeViewfinder v) { viewfinder = v; }
            };
        }
    }

    @Implements(NativeValidationFlowSettingsDefaults.class)
    public static final class Defaults {
        @Implementation
        public static String getValidationScanningText() {
            return "Scanning the label...";
        }

        @Implementation
        public static String getValidationAdaptiveScanningText() {
            return "Reading the remaining fields...";
        }

        @Implementation
        public static String getValidationErrorText() {
            return "Not valid";
        }

        @Implementation
        public static String getStandbyHintText() {
            return "Scanning paused";
        }

        @Implementation
        public static String getMissingFieldsHintText() {
            return "Required fields are missing";
        }

        @Implementation
        public static String getValidationHintText() {
            return "Check the values, then finish";
        }

        @Implementation
        public static String getValidationPauseButtonText() {
            return "Pause";
        }

        @Implementation
        public static String getValidationRestartButtonText() {
            return "Restart";
        }

        @Implementation
        public static String getValidationFinishButtonText() {
            return "Finish";
        }

        @Implementation
        public static String getManualInputButtonText() {
            return "Type in";
        }

        @Implementation
        public static String getRequiredFieldErrorText() {
            return "Required field";
        }
    }

    @Implements(NativeValidationFlowSettings.class)
    public static final class Settings {
        @Implementation
        public static NativeValidationFlowSettings create() {
            HashMap<String, String> texts = new HashMap<>();
            texts.put("Scanning", Defaults.getValidationScanningText());
            texts.put("AdaptiveScanning", Defaults.getValidationAdaptiveScanningText());
            texts.put("Error", Defaults.getValidationErrorText());
            texts.put("StandbyHint", Defaults.getStandbyHintText());
            texts.put("MissingFieldsHint", Defaults.getMissingFieldsHintText());
            texts.put("Hint", Defaults.getValidationHintText());
            texts.put("PauseButton", Defaults.getValidationPauseButtonText());
            texts.put("RestartButton", Defaults.getValidationRestartButtonText());
            texts.put("FinishButton", Defaults.getValidationFinishButtonText());
            texts.put("ManualInputButton", Defaults.getManualInputButtonText());
            texts.put("RequiredFieldError", Defaults.getRequiredFieldErrorText());
            HashMap<String, String> placeholders = new HashMap<>();
            return new NativeValidationFlowSettings() {
                @Override public String getValidationScanningText() { return texts.get("Scanning"); }
                @Override public void setValidationScanningText(String v) { texts.put("Scanning", v); }
                @Override public String getValidationAdaptiveScanningText() { return texts.get("AdaptiveScanning"); }
                @Override public void setValidationAdaptiveScanningText(String v) { texts.put("AdaptiveScanning", v); }
                @Override public String getValidationErrorText() { return texts.get("Error"); }
                @Override public void setValidationErrorText(String v) { texts.put("Error", v); }
                @Override public String getStandbyHintText() { return texts.get("StandbyHint"); }
                @Override public void setStandbyHintText(String v) { texts.put("StandbyHint", v); }
                @Override public String getMissingFieldsHintText() { return texts.get("MissingFieldsHint"); }
                @Override public void setMissingFieldsHintText(String v) { texts.put("MissingFieldsHint", v); }
                @Override public String getValidationHintText() { return texts.get("Hint"); }
                @Override public void setValidationHintText(String v) { texts.put("Hint", v); }
                @Override public String getValidationPauseButtonText() { return texts.get("PauseButton"); }
                @Override public void setValidationPauseButtonText(String v) { texts.put("PauseButton", v); }
                @Override public String getValidationRestartButtonText() { return texts.get("RestartButton"); }
                @Override public void setValidationRestartButtonText(String v) { texts.put("RestartButton", v); }
                @Override public String getValidationFinishButtonText() { return texts.get("FinishButton"); }
                @Override public void setValidationFinishButtonText(String v) { texts.put("FinishButton", v); }
                @Override public String getManualInputButtonText() { return texts.get("ManualInputButton"); }
                @Override public void setManualInputButtonText(String v) { texts.put("ManualInputButton", v); }
                @Override public String getRequiredFieldErrorText() { return texts.get("RequiredFieldError"); }
                @Override public void setRequiredFieldErrorText(String v) { texts.put("RequiredFieldError", v); }

                @Override
                public String getPlaceholderTextForLabelDefinition(String name) {
                    return placeholders.get(name);
                }

                @Override
                public void setPlaceholderTextForLabelDefinition(String name, String v) {
                    placeholders.put(name, v);
                }
            };
        }
    }
}
