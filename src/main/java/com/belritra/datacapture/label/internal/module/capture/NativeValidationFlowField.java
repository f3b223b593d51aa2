/*
 * Gives a read-only view of a native validation-flow field. CppProxy forwards the three queries
 * (the label field, a cloud-processing flag and a validity flag) to native code using its stored
 * handle. There is no factory or setter here, so instances come only from native code through the
 * private constructor.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.label.internal.module.data.NativeLabelField;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeValidationFlowField {

    public abstract NativeLabelField getLabelField();
    public abstract boolean isProcessingInCloud();
    public abstract boolean isValid();

    public static final class CppProxy extends NativeValidationFlowField {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        /**
         * A zero handle throws RuntimeException before registration, so every registered proxy has
         * a nonzero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeLabelField getLabelField() {
            // Returns a NativeLabelField from the data package; nothing is cached in Java, so
            // every call crosses into native code.
            return native_getLabelField(this.nativeRef);
        }

        @Override
        public boolean isProcessingInCloud() {
            return native_isProcessingInCloud(this.nativeRef);
        }

        @Override
        public boolean isValid() {
            return native_isValid(this.nativeRef);
        }

        private native NativeLabelField native_getLabelField(long nativeRef);

        private native boolean native_isProcessingInCloud(long nativeRef);

        private native boolean native_isValid(long nativeRef);

        public static native void nativeDestroy(long nativeRef);
    }
}
