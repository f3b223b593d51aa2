/*
 * Error value with a type and a message, backed by a native object. The static create builds one
 * in native code. The nested CppProxy wraps the returned native handle and forwards getType and
 * getMessage to native methods, passing that handle.
 */
package com.belritra.datacapture.id.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeIdCaptureBackendError {
    public static final class CppProxy extends NativeIdCaptureBackendError
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before it is stored, so every proxy that exists holds a
            // nonzero handle for all of its native calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeIdCaptureBackendErrorType getType()
        {
            return native_getType(nativeRef);
        }

        @Override
        public String getMessage()
        {
            return native_getMessage(nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        private native NativeIdCaptureBackendErrorType native_getType(long nativeRef);

        private native String native_getMessage(long nativeRef);
    }

    public static native NativeIdCaptureBackendError create(NativeIdCaptureBackendErrorType type, String message);

    public abstract NativeIdCaptureBackendErrorType getType();

    public abstract String getMessage();
}
