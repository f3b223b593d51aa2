/*
 * Wraps a native passport object behind an abstract type whose one operation, asDocument, returns
 * a NativeDocument view of it. create() is a static native factory, and CppProxy forwards
 * asDocument with its registered, nonzero handle.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativePassport {

    public abstract NativeDocument asDocument();

    public static native NativePassport create();

    public static final class CppProxy extends NativePassport {

        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;

            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeDocument asDocument() {
            // Each call crosses into native code again; the returned NativeDocument is not cached
            // here.
            return native_asDocument(this.nativeRef);
        }

        private native NativeDocument native_asDocument(long nativeRef);
    }
}
