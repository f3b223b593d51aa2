/*
 * Wraps a native barcode field handle and exposes no operations to Java. CppProxy only checks the
 * handle, rejecting zero with a RuntimeException, and then passes itself and the handle to
 * NativeObjectManager.register.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("positional-method-name")
public abstract class NativeBarcodeField {

    public static final class CppProxy extends NativeBarcodeField {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }
        public static native void nativeDestroy(long nativeRef);
    }
}
