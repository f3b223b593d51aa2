/*
 * Wraps a native visa-letter object in an abstract Java type whose only operation converts it to a
 * NativeDocument. CppProxy holds the native handle, and asDocument passes it to native code on
 * every call, without caching.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeVisaLetter {

    public abstract NativeDocument asDocument();

    public static native NativeVisaLetter create();

    public static final class CppProxy extends NativeVisaLetter
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before assignment and registration, so no proxy wraps a null
            // native reference.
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
