/*
 * Declares how label capture objects are built from JSON values: the capture mode, its settings,
 * and four overlay kinds. For each kind there is one method that builds a new object and one that
 * updates an existing object. The static native create factory returns the working object, a
 * CppProxy. CppProxy keeps a handle to a native object and passes that handle, together with the
 * call's arguments, to a matching private native method. Overlay builders take an existing
 * NativeLabelCapture, and the mode builder takes a data capture context, so a mode has to be built
 * before its overlays.
 */
package com.belritra.datacapture.label.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.module.serialization.NativeLocationSelectionDeserializer;
import com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay;
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callers program against this abstract type; CppProxy, the only subclass shown, delegates every
 * method to native code.
 */
public abstract class NativeLabelCaptureDeserializer {

    /**
     * Returns this deserializer as the core NativeDataCaptureModeDeserializer type; CppProxy
     * fetches it natively through its handle.
     */
    public abstract NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer();

    /**
     * Returns a NativeLabelCaptureDeserializerHelper; create also takes one, and its create and
     * update methods cover the same mode, settings and overlay kinds as this class.
     */
    public abstract NativeLabelCaptureDeserializerHelper getHelper();

    /**
     * Warning messages held on the native side, returned as a Java list of strings.
     */
    public abstract ArrayList<String> getWarnings();

    /**
     * The overlay FromJson methods take the mode the new overlay belongs to, plus the JSON value
     * that configures it.
     */
    public abstract NativeLabelCaptureAdvancedOverlay labelCaptureAdvancedOverlayFromJson(NativeLabelCapture mode, NativeJsonValue jsonValue);

    public abstract NativeLabelCaptureBasicOverlay labelCaptureBasicOverlayFromJson(NativeLabelCapture mode, NativeJsonValue jsonValue);

    /**
     * The only builder that takes a NativeDataCaptureContext, so a mode can be built without any
     * existing label capture object.
     */
    public abstract NativeLabelCapture labelCaptureFromJson(NativeDataCaptureContext dataCaptureContext, NativeJsonValue jsonValue);

    /**
     * The result type is NativeAdaptiveRecognitionOverlay, the same type that
     * updateReceiptScanningOverlayFromJson takes and returns.
     */
    public abstract NativeAdaptiveRecognitionOverlay receiptScanningOverlayFromJson(NativeLabelCapture mode, NativeJsonValue jsonValue);

    /**
     * Hands the listener to the native side; the listener's callbacks each receive a deserializer
     * of this type, the object involved and its JSON value.
     */
    public abstract void setListener(NativeLabelCaptureDeserializerListener nativeLabelCaptureDeserializerListener);

    /**
     * Settings need neither a mode nor a context, so they can be built on their own and then
     * applied to a mode.
     */
    public abstract NativeLabelCaptureSettings settingsFromJson(NativeJsonValue jsonValue);

    /**
     * The update methods take an existing object and a JSON value and return an object of the same
     * type.
     */
    public abstract NativeLabelCaptureAdvancedOverlay updateLabelCaptureAdvancedOverlayFromJson(NativeLabelCaptureAdvancedOverlay labelCaptureAdvancedOverlay, NativeJsonValue jsonValue);

    public abstract NativeLabelCaptureBasicOverlay updateLabelCaptureBasicOverlayFromJson(NativeLabelCaptureBasicOverlay labelCaptureBasicOverlay, NativeJsonValue jsonValue);

    public abstract NativeLabelCapture updateLabelCaptureFromJson(NativeLabelCapture mode, NativeJsonValue jsonValue);

    public abstract NativeAdaptiveRecognitionOverlay updateReceiptScanningOverlayFromJson(NativeAdaptiveRecognitionOverlay receiptScanningOverlay, NativeJsonValue jsonValue);

    public abstract NativeLabelCaptureSettings updateSettingsFromJson(NativeLabelCaptureSettings labelCaptureSettings, NativeJsonValue jsonValue);

    public abstract NativeValidationFlowOverlay updateValidationFlowOverlayFromJson(NativeValidationFlowOverlay validationFlowOverlay, NativeJsonValue jsonValue);

    public abstract NativeValidationFlowOverlay validationFlowOverlayFromJson(NativeLabelCapture mode, NativeJsonValue jsonValue);

    /**
     * The only way shown to get an instance, because CppProxy's constructor is private; it
     * combines the core location selection and viewfinder deserializers with a helper.
     */
    public static native NativeLabelCaptureDeserializer create(NativeLocationSelectionDeserializer nativeLocationSelectionDeserializer, NativeViewfinderDeserializer nativeViewfinderDeserializer, NativeLabelCaptureDeserializerHelper nativeLabelCaptureDeserializerHelper);

    public static final class CppProxy extends NativeLabelCaptureDeserializer {
        /**
         * Native handle, checked nonzero at construction and passed as the first argument to every
         * native_ method.
         */
        private final long nativeRef;
        private final AtomicBoolean disposed = new AtomicBoolean(false);

        /**
         * Private, so proxies are created only from native code or from inside this class.
         */
        private CppProxy(long nativeRef) {
            // A zero handle refers to no native object, so construction fails with a
            // RuntimeException before the proxy is registered.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registers this proxy and its handle with NativeObjectManager; nativeDestroy below
            // takes the same handle.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static, so it needs only the handle and no live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Like each public method here, this adds nativeRef as the first argument and returns the
         * native result unchanged.
         */
        public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
            return native_asDataCaptureModeDeserializer(this.nativeRef);
        }

        private native NativeDataCaptureModeDeserializer native_asDataCaptureModeDeserializer(long _nativeRef);

        public NativeLabelCaptureDeserializerHelper getHelper() {
            return native_getHelper(this.nativeRef);
        }

        private native NativeLabelCaptureDeserializerHelper native_getHelper(long _nativeRef);

        public ArrayList<String> getWarnings() {
            return native_getWarnings(this.nativeRef);
        }

        private native ArrayList<String> native_getWarnings(long _nativeRef);

        /**
         * The mode and JSON go to native code unchanged; this method neither checks nor copies
         * them.
         */
        public NativeLabelCaptureAdvancedOverlay labelCaptureAdvancedOverlayFromJson(NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue) {
            return native_labelCaptureAdvancedOverlayFromJson(this.nativeRef, nativeLabelCapture, nativeJsonValue);
        }

        private native NativeLabelCaptureAdvancedOverlay native_labelCaptureAdvancedOverlayFromJson(long _nativeRef, NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue);

        public NativeLabelCaptureBasicOverlay labelCaptureBasicOverlayFromJson(NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue) {
            return native_labelCaptureBasicOverlayFromJson(this.nativeRef, nativeLabelCapture, nativeJsonValue);
        }

        private native NativeLabelCaptureBasicOverlay native_labelCaptureBasicOverlayFromJson(long _nativeRef, NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue);

        public NativeLabelCapture labelCaptureFromJson(NativeDataCaptureContext nativeDataCaptureContext, NativeJsonValue nativeJsonValue) {
            return native_labelCaptureFromJson(this.nativeRef, nativeDataCaptureContext, nativeJsonValue);
        }

        private native NativeLabelCapture native_labelCaptureFromJson(long _nativeRef, NativeDataCaptureContext nativeDataCaptureContext, NativeJsonValue nativeJsonValue);

        public NativeAdaptiveRecognitionOverlay receiptScanningOverlayFromJson(NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue) {
            return native_receiptScanningOverlayFromJson(this.nativeRef, nativeLabelCapture, nativeJsonValue);
        }

        private native NativeAdaptiveRecognitionOverlay native_receiptScanningOverlayFromJson(long _nativeRef, NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue);

        /**
         * Returns nothing; the listener is kept or used only on the native side.
         */
        public void setListener(NativeLabelCaptureDeserializerListener nativeLabelCaptureDeserializerListener) {
            native_setListener(this.nativeRef, nativeLabelCaptureDeserializerListener);
        }

        private native void native_setListener(long _nativeRef, NativeLabelCaptureDeserializerListener nativeLabelCaptureDeserializerListener);

        public NativeLabelCaptureSettings settingsFromJson(NativeJsonValue nativeJsonValue) {
            return native_settingsFromJson(this.nativeRef, nativeJsonValue);
        }

        private native NativeLabelCaptureSettings native_settingsFromJson(long _nativeRef, NativeJsonValue nativeJsonValue);

        public NativeLabelCaptureAdvancedOverlay updateLabelCaptureAdvancedOverlayFromJson(NativeLabelCaptureAdvancedOverlay nativeLabelCaptureAdvancedOverlay, NativeJsonValue nativeJsonValue) {
            return native_updateLabelCaptureAdvancedOverlayFromJson(this.nativeRef, nativeLabelCaptureAdvancedOverlay, nativeJsonValue);
        }

        private native NativeLabelCaptureAdvancedOverlay native_updateLabelCaptureAdvancedOverlayFromJson(long _nativeRef, NativeLabelCaptureAdvancedOverlay nativeLabelCaptureAdvancedOverlay, NativeJsonValue nativeJsonValue);

        public NativeLabelCaptureBasicOverlay updateLabelCaptureBasicOverlayFromJson(NativeLabelCaptureBasicOverlay nativeLabelCaptureBasicOverlay, NativeJsonValue nativeJsonValue) {
            return native_updateLabelCaptureBasicOverlayFromJson(this.nativeRef, nativeLabelCaptureBasicOverlay, nativeJsonValue);
        }

        private native NativeLabelCaptureBasicOverlay native_updateLabelCaptureBasicOverlayFromJson(long _nativeRef, NativeLabelCaptureBasicOverlay nativeLabelCaptureBasicOverlay, NativeJsonValue nativeJsonValue);

        /**
         * The mode passed in and the JSON value go to native code, which produces the returned
         * NativeLabelCapture.
         */
        public NativeLabelCapture updateLabelCaptureFromJson(NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue) {
            return native_updateLabelCaptureFromJson(this.nativeRef, nativeLabelCapture, nativeJsonValue);
        }

        private native NativeLabelCapture native_updateLabelCaptureFromJson(long _nativeRef, NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue);

        public NativeAdaptiveRecognitionOverlay updateReceiptScanningOverlayFromJson(NativeAdaptiveRecognitionOverlay nativeReceiptScanningOverlay, NativeJsonValue nativeJsonValue) {
            return native_updateReceiptScanningOverlayFromJson(this.nativeRef, nativeReceiptScanningOverlay, nativeJsonValue);
        }

        private native NativeAdaptiveRecognitionOverlay native_updateReceiptScanningOverlayFromJson(long _nativeRef, NativeAdaptiveRecognitionOverlay nativeReceiptScanningOverlay, NativeJsonValue nativeJsonValue);

        /**
         * Same pattern as the other update methods: existing settings plus JSON in, a
         * NativeLabelCaptureSettings out.
         */
        public NativeLabelCaptureSettings updateSettingsFromJson(NativeLabelCaptureSettings nativeLabelCaptureSettings, NativeJsonValue nativeJsonValue) {
            return native_updateSettingsFromJson(this.nativeRef, nativeLabelCaptureSettings, nativeJsonValue);
        }

        private native NativeLabelCaptureSettings native_updateSettingsFromJson(long _nativeRef, NativeLabelCaptureSettings nativeLabelCaptureSettings, NativeJsonValue nativeJsonValue);

        public NativeValidationFlowOverlay updateValidationFlowOverlayFromJson(NativeValidationFlowOverlay nativeValidationFlowOverlay, NativeJsonValue nativeJsonValue) {
            return native_updateValidationFlowOverlayFromJson(this.nativeRef, nativeValidationFlowOverlay, nativeJsonValue);
        }

        private native NativeValidationFlowOverlay native_updateValidationFlowOverlayFromJson(long _nativeRef, NativeValidationFlowOverlay nativeValidationFlowOverlay, NativeJsonValue nativeJsonValue);

        /**
         * Last of the builders; like the other overlay builders it needs a mode built first.
         */
        public NativeValidationFlowOverlay validationFlowOverlayFromJson(NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue) {
            return native_validationFlowOverlayFromJson(this.nativeRef, nativeLabelCapture, nativeJsonValue);
        }

        private native NativeValidationFlowOverlay native_validationFlowOverlayFromJson(long _nativeRef, NativeLabelCapture nativeLabelCapture, NativeJsonValue nativeJsonValue);
    }
}
