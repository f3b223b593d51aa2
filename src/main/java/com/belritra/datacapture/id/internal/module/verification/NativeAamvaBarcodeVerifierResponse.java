/*
 * Outcome handed to a NativeAamvaBarcodeVerifierCallable, exposing a success flag plus separate
 * result and error objects. Each of the three getters crosses into native code on every call
 * through the stored handle, so repeated calls query the native object again rather than reading a
 * Java copy.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeVerifierResponse {

    public abstract NativeAamvaBarcodeVerifierResult getResult();

    public abstract NativeAamvaBarcodeVerifierError getError();

    public abstract boolean isSuccess();

    public static final class CppProxy extends NativeAamvaBarcodeVerifierResponse
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected so no empty native reference gets registered for cleanup.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeAamvaBarcodeVerifierResult getResult()
        {
            return native_getResult(this.nativeRef);
        }

        private native NativeAamvaBarcodeVerifierResult native_getResult(long _nativeRef);

        @Override
        public NativeAamvaBarcodeVerifierError getError()
        {
            // The error comes back as a NativeAamvaBarcodeVerifierError, whose getError and
            // getServerResponseJson give its message and server JSON.
            return native_getError(this.nativeRef);
        }

        private native NativeAamvaBarcodeVerifierError native_getError(long _nativeRef);

        @Override
        public boolean isSuccess()
        {
            // Read on each call from the native response.
            return native_isSuccess(this.nativeRef);
        }

        private native boolean native_isSuccess(long _nativeRef);
    }
}
