/*
 * Wraps a native ID card object whose one Java-visible operation, asDocument, returns it as a
 * NativeDocument. Instances come from the static native create factory; the nested proxy keeps the
 * nonzero native handle, registers it with NativeObjectManager, and forwards asDocument to a
 * private native method with that handle.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeIdCard {

    public abstract NativeDocument asDocument();

    @NonNull
    public static native NativeIdCard create();

    public static final class CppProxy extends NativeIdCard {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeDocument asDocument() {
            return native_asDocument(this.nativeRef);
        }

        private native NativeDocument native_asDocument(long _nativeRef);
    }
}
