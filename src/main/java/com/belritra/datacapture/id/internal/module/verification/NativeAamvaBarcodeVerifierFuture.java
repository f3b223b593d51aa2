/*
 * Pending outcome of a verification, held in native code and returned by
 * NativeAamvaBarcodeVerifier.verifyWrapped. Calling then forwards a
 * NativeAamvaBarcodeVerifierCallable to the native future, which later hands it a
 * NativeAamvaBarcodeVerifierResponse. The Java side only forwards the callable; when it runs is
 * decided natively.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeVerifierFuture {

    public abstract void then(NativeAamvaBarcodeVerifierCallable callable);

    public static final class CppProxy extends NativeAamvaBarcodeVerifierFuture
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public void then(NativeAamvaBarcodeVerifierCallable callable)
        {

            // The callable object itself crosses into native code, so it must stay usable until
            // the response is delivered.
            native_then(this.nativeRef, callable);
        }

        private native void native_then(long _nativeRef, NativeAamvaBarcodeVerifierCallable callable);
    }
}
