/*
 * Exposes a captured label (its fields, name, predicted bounds, time to prediction, completeness,
 * tracking id and JSON form) through an abstract Java type whose one implementation here,
 * CppProxy, holds a native reference and forwards each call to a matching native method. No label
 * data is kept on the Java side beyond that reference, so every getter result comes from native
 * code at call time. getFields returns NativeLabelField objects, which ties this class to the
 * field wrapper beside it.
 */
package com.belritra.datacapture.label.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeCapturedLabel {

    public abstract ArrayList<NativeLabelField> getFields();
    public abstract String getName();
    public abstract Quadrilateral getPredictedBounds();
    public abstract float getDeltaTimeToPrediction();
    public abstract boolean isComplete();
    public abstract int getTrackingId();
    public abstract String toJson();

    /**
     * Holds one native reference for its whole life; the field is final, so a proxy never switches
     * to a different native object.
     */
    public static final class CppProxy extends NativeCapturedLabel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot create proxies. A zero reference is
         * rejected with a RuntimeException before it is stored or passed to
         * NativeObjectManager.register.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public ArrayList<NativeLabelField> getFields() {
            return native_getFields(nativeRef);
        }

        @Override
        public String getName() {
            return native_getName(nativeRef);
        }

        @Override
        public Quadrilateral getPredictedBounds() {
            return native_getPredictedBounds(nativeRef);
        }

        @Override
        public float getDeltaTimeToPrediction() {
            return native_getDeltaTimeToPrediction(nativeRef);
        }

        @Override
        public boolean isComplete() {
            return native_isComplete(nativeRef);
        }

        @Override
        public int getTrackingId() {
            return native_getTrackingId(nativeRef);
        }

        @Override
        public String toJson() {
            return native_toJson(nativeRef);
        }

        private native ArrayList<NativeLabelField> native_getFields(long nativeRef);
        private native String native_getName(long nativeRef);
        private native Quadrilateral native_getPredictedBounds(long nativeRef);
        private native float native_getDeltaTimeToPrediction(long nativeRef);
        private native boolean native_isComplete(long nativeRef);
        private native int native_getTrackingId(long nativeRef);
        private native String native_toJson(long nativeRef);
        /**
         * Static and taking only the raw reference, so it can be called without a live proxy
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
