/*
 * Wraps a native residence-permit object in an abstract Java type whose only operation turns it
 * into a NativeDocument. CppProxy holds the native handle, and asDocument passes that handle to
 * native code on every call, so nothing is cached in Java.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeResidencePermit {

    public abstract NativeDocument asDocument();

    public static native NativeResidencePermit create();

    public static final class CppProxy extends NativeResidencePermit
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before it is stored or registered, so every proxy that
            // exists carries a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        private native NativeDocument native_asDocument(long _nativeRef);
        @Override
        public NativeDocument asDocument()
        {
            return native_asDocument(this.nativeRef);
        }
    }
}
