/*
 * Wraps a native label field location in an abstract Java type. The two static factories build one
 * natively, either from a LabelFieldLocationType or from a Rect, and CppProxy keeps the resulting
 * native handle and forwards both getters across JNI with it.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.label.data.LabelFieldLocationType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLabelFieldLocation {

    public abstract LabelFieldLocationType getLabelFieldLocationType();
    public abstract Rect getRect();

    public static native NativeLabelFieldLocation createWithType(LabelFieldLocationType type);

    public static native NativeLabelFieldLocation createWithRect(Rect rect);

    public static final class CppProxy extends NativeLabelFieldLocation {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        /**
         * Private, so proxies are created only by native code through JNI. A zero handle throws
         * RuntimeException before registration, so every live proxy holds a nonzero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public LabelFieldLocationType getLabelFieldLocationType() {
            return native_getLabelFieldLocationType(this.nativeRef);
        }

        @Override
        public Rect getRect() {
            return native_getRect(this.nativeRef);
        }

        private native LabelFieldLocationType native_getLabelFieldLocationType(long nativeRef);

        private native Rect native_getRect(long nativeRef);

        /**
         * Static and keyed only by the handle, so the native object can be released without a
         * proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
