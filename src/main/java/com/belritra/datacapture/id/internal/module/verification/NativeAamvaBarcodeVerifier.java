/*
 * Lets Java code ask a native verifier to check a captured ID document. A verifier comes from one
 * of three static factories, each taking a capture context and optionally an endpoint given either
 * as a string or as a NativeAamvaBarcodeEndpoint. verifyWrapped returns a
 * NativeAamvaBarcodeVerifierFuture, and the outcome is read later by passing a
 * NativeAamvaBarcodeVerifierCallable to that future's then method.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeVerifier {

    public static native NativeAamvaBarcodeVerifier createWithModelMetadataEndpoint(NativeDataCaptureContext context, String aamvaEndpoint);

    public static native NativeAamvaBarcodeVerifier createWithEndpoint(NativeDataCaptureContext context, NativeAamvaBarcodeEndpoint endpoint);

    public static native NativeAamvaBarcodeVerifier create(NativeDataCaptureContext context);

    public abstract NativeAamvaBarcodeVerifierFuture verifyWrapped(NativeCapturedId aamvaVizDocument);

    public static final class CppProxy extends NativeAamvaBarcodeVerifier
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A handle of zero throws before NativeObjectManager.register is reached.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeAamvaBarcodeVerifierFuture verifyWrapped(NativeCapturedId aamvaVizDocument)
        {

            // Passes this proxy's own handle along with the document, so the native side knows
            // which verifier instance should run the check.
            return native_verifyWrapped(this.nativeRef, aamvaVizDocument);
        }

        private native NativeAamvaBarcodeVerifierFuture native_verifyWrapped(long _nativeRef, NativeCapturedId aamvaVizDocument);
    }
}
