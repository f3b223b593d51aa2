/*
 * Checks a captured ID document in native code and returns its result directly. The static create
 * factory builds a verifier from a capture context, and verify hands a NativeCapturedId to the
 * native side, returning a NativeDataConsistencyResult rather than a future, unlike
 * NativeAamvaBarcodeVerifier.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDataConsistencyVerifier {

    public static native NativeDataConsistencyVerifier create(NativeDataCaptureContext context);

    public abstract NativeDataConsistencyResult verify(NativeCapturedId capturedId);

    public static final class CppProxy extends NativeDataConsistencyVerifier
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws RuntimeException before registration, so no proxy wraps an
            // empty reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeDataConsistencyResult verify(NativeCapturedId capturedId)
        {

            // The caller waits for this call, since the result is its return value rather than a
            // callback.
            return native_verify(this.nativeRef, capturedId);
        }

        private native NativeDataConsistencyResult native_verify(long _nativeRef, NativeCapturedId capturedId);
    }
}
