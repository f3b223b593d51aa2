/*
 * Exposes one field of a captured label through an abstract type: its name, type, state, text,
 * barcode, value kind, date, required flag, instance index, predicted location and JSON. The
 * CppProxy subclass stores a native reference and forwards each getter to the matching native_
 * method. Results therefore come from native code on each call rather than from Java fields.
 * getDate yields the NativeLabelDateResult value class and getValueType the
 * NativeLabelFieldValueType enum, so those two types describe what a field carries.
 */
package com.belritra.datacapture.label.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.label.data.LabelFieldState;
import com.belritra.datacapture.label.data.LabelFieldType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLabelField {

    public abstract String getName();
    public abstract LabelFieldType getType();
    public abstract LabelFieldState getState();
    public abstract String getText();
    public abstract NativeBarcode getBarcode();
    public abstract NativeLabelFieldValueType getValueType();
    public abstract NativeLabelDateResult getDate();
    public abstract boolean isRequired();
    /**
     * Declared as Integer rather than int, so an implementation may return null. Assigning that to
     * an int unboxes it and throws NullPointerException.
     */
    public abstract Integer getInstanceIndex();
    public abstract Quadrilateral getPredictedLocation();
    public abstract String toJson();

    public static final class CppProxy extends NativeLabelField
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so only this class creates proxies. A zero reference throws before it is stored
         * or registered with NativeObjectManager.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public String getName() {
            return native_getName(nativeRef);
        }

        @Override
        public LabelFieldType getType() {
            return native_getType(nativeRef);
        }

        @Override
        public LabelFieldState getState() {
            return native_getState(nativeRef);
        }

        @Override
        public String getText() {
            return native_getText(nativeRef);
        }

        @Override
        public NativeBarcode getBarcode() {
            return native_getBarcode(nativeRef);
        }

        @Override
        public NativeLabelFieldValueType getValueType() {
            return native_getValueType(nativeRef);
        }

        @Override
        public NativeLabelDateResult getDate() {
            return native_getDate(nativeRef);
        }

        @Override
        public boolean isRequired() {
            return native_isRequired(nativeRef);
        }

        @Override
        public Integer getInstanceIndex() {
            return native_getInstanceIndex(nativeRef);
        }

        @Override
        public Quadrilateral getPredictedLocation() {
            return native_getPredictedLocation(nativeRef);
        }

        @Override
        public String toJson() {
            return native_toJson(nativeRef);
        }

        private native String native_getName(long nativeRef);
        private native LabelFieldType native_getType(long nativeRef);
        private native LabelFieldState native_getState(long nativeRef);
        private native String native_getText(long nativeRef);
        private native NativeBarcode native_getBarcode(long nativeRef);
        private native NativeLabelFieldValueType native_getValueType(long nativeRef);
        private native NativeLabelDateResult native_getDate(long nativeRef);
        private native boolean native_isRequired(long nativeRef);
        private native Integer native_getInstanceIndex(long nativeRef);
        private native Quadrilateral native_getPredictedLocation(long nativeRef);
        private native String native_toJson(long nativeRef);
        /**
         * Static and taking only the reference, so it needs no proxy instance to be called.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
