/*
 * Error value of a verification attempt, backed by a native object. It can be built from a plain
 * error string through the static create factory, or obtained from
 * NativeAamvaBarcodeVerifierResponse.getError. Both getters read from the native object through
 * the stored handle on each call, so nothing is cached in Java.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeVerifierError {

    public static native NativeAamvaBarcodeVerifierError create(String errorStr);

    public abstract String getError();

    public abstract String getServerResponseJson();

    public static final class CppProxy extends NativeAamvaBarcodeVerifierError
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles are refused, so every registered proxy refers to a real native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getError()
        {
            return native_getError(this.nativeRef);
        }

        private native String native_getError(long _nativeRef);

        @Override
        public String getServerResponseJson()
        {
            // Returns whatever JSON text the native error holds.
            return native_getServerResponseJson(this.nativeRef);
        }

        private native String native_getServerResponseJson(long _nativeRef);
    }
}
