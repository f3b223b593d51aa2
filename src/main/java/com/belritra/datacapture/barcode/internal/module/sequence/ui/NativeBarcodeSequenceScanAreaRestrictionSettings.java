/*
 * Settings for the sequence scan-area restriction: two colours, a height with its unit, and three
 * boolean flags, all stored on the native side. create returns a native-backed instance. Its
 * CppProxy turns each getter and setter into exactly one native call keyed by nativeRef. Java
 * keeps no copy, so a read returns whatever the native object holds at that moment.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceScanAreaRestrictionSettings {

    /**
     * Getters and setters come in matched pairs; each pair reaches one native property and shares
     * no state with the other pairs in Java.
     */
    public abstract NativeColor getDimmingColor();

    public abstract void setDimmingColor(NativeColor dimmingColor);

    public abstract NativeColor getHandleColor();

    public abstract void setHandleColor(NativeColor handleColor);

    public abstract FloatWithUnit getHeight();

    public abstract void setHeight(FloatWithUnit height);

    public abstract boolean getAdjustable();

    public abstract void setAdjustable(boolean adjustable);

    public abstract boolean getToggleable();

    public abstract void setToggleable(boolean toggleable);

    public abstract boolean getEnabled();

    public abstract void setEnabled(boolean enabled);

    public static native NativeBarcodeSequenceScanAreaRestrictionSettings create();

    public static final class CppProxy extends NativeBarcodeSequenceScanAreaRestrictionSettings
    {
        /**
         * Native handle used by all twelve accessors; it is final, so changes made through this
         * proxy always reach the same native settings object.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is treated as no native object, and the constructor throws before registration
            // so that no proxy is left holding it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // The proxy is handed to NativeObjectManager only after the handle field is assigned.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeColor getDimmingColor()
        {
            // Makes a fresh native call each time; nothing is cached in Java, so the colour comes
            // back as the native side currently reports it.
            return native_getDimmingColor(this.nativeRef);
        }
        private native NativeColor native_getDimmingColor(long _nativeRef);

        @Override
        public void setDimmingColor(NativeColor dimmingColor)
        {
            // Hands the colour to native code as it is; Java does no null check or range check on
            // the components.
            native_setDimmingColor(this.nativeRef, dimmingColor);
        }
        private native void native_setDimmingColor(long _nativeRef, NativeColor dimmingColor);

        @Override
        public NativeColor getHandleColor()
        {
            // The handle colour is kept separately from the dimming colour; setting one never
            // touches the other in this layer.
            return native_getHandleColor(this.nativeRef);
        }
        private native NativeColor native_getHandleColor(long _nativeRef);

        @Override
        public void setHandleColor(NativeColor handleColor)
        {
            native_setHandleColor(this.nativeRef, handleColor);
        }
        private native void native_setHandleColor(long _nativeRef, NativeColor handleColor);

        @Override
        public FloatWithUnit getHeight()
        {
            // The height keeps its unit inside FloatWithUnit; no conversion to pixels or other
            // units happens here.
            return native_getHeight(this.nativeRef);
        }
        private native FloatWithUnit native_getHeight(long _nativeRef);

        @Override
        public void setHeight(FloatWithUnit height)
        {
            // Passes the FloatWithUnit object itself; any limits on the value are enforced, if at
            // all, outside this Java code.
            native_setHeight(this.nativeRef, height);
        }
        private native void native_setHeight(long _nativeRef, FloatWithUnit height);

        @Override
        public boolean getAdjustable()
        {
            // The three boolean flags are independent native properties, and reading all of them
            // takes three separate native calls with no combined snapshot.
            return native_getAdjustable(this.nativeRef);
        }
        private native boolean native_getAdjustable(long _nativeRef);

        @Override
        public void setAdjustable(boolean adjustable)
        {
            native_setAdjustable(this.nativeRef, adjustable);
        }
        private native void native_setAdjustable(long _nativeRef, boolean adjustable);

        @Override
        public boolean getToggleable()
        {
            return native_getToggleable(this.nativeRef);
        }
        private native boolean native_getToggleable(long _nativeRef);

        @Override
        public void setToggleable(boolean toggleable)
        {
            // Java does not check the toggleable flag against enabled; any interplay between them
            // is left to native code.
            native_setToggleable(this.nativeRef, toggleable);
        }
        private native void native_setToggleable(long _nativeRef, boolean toggleable);

        @Override
        public boolean getEnabled()
        {
            return native_getEnabled(this.nativeRef);
        }
        private native boolean native_getEnabled(long _nativeRef);

        @Override
        public void setEnabled(boolean enabled)
        {
            // Like every setter here, this returns nothing, so Java gets no signal about whether
            // native code accepted the value.
            native_setEnabled(this.nativeRef, enabled);
        }
        private native void native_setEnabled(long _nativeRef, boolean enabled);
    }
}
