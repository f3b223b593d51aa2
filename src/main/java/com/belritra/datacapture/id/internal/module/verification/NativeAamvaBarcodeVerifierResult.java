/*
 * Exposes a native AAMVA barcode verification result to Java. The abstract class declares the
 * JSON, status and all-checks-passed queries, and CppProxy answers each one by passing its stored
 * native handle to a matching native method. The static create builds a result from a status on
 * the native side.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.belritra.datacapture.id.verification.aamvabarcode.AamvaBarcodeVerificationStatus;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeVerifierResult {

    public abstract String toJson();
    public abstract AamvaBarcodeVerificationStatus getVerificationStatus();
    public abstract boolean allChecksPassed();

    public static native NativeAamvaBarcodeVerifierResult create(AamvaBarcodeVerificationStatus status);

    public static final class CppProxy extends NativeAamvaBarcodeVerifierResult {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected up front, so every proxy that exists holds a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // The proxy and its handle are handed to NativeObjectManager as soon as the field is
            // set.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long _nativeRef);

        @Override
        public AamvaBarcodeVerificationStatus getVerificationStatus()
        {
            return native_getVerificationStatus(this.nativeRef);
        }
        private native AamvaBarcodeVerificationStatus native_getVerificationStatus(long _nativeRef);

        @Override
        public boolean allChecksPassed()
        {
            return native_allChecksPassed(this.nativeRef);
        }
        private native boolean native_allChecksPassed(long _nativeRef);
    }
}
