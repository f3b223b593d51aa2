/*
 * Wraps a native endpoint object: the static userDefined factory builds one from a URL string in
 * native code, and CppProxy keeps the native handle on the Java side.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAamvaBarcodeEndpoint {

    public static native NativeAamvaBarcodeEndpoint userDefined(String url);

    public static final class CppProxy extends NativeAamvaBarcodeEndpoint
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before registration, so no proxy is left holding an empty
            // native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
