/*
 * Holds only a native handle. The abstract class declares no methods, so the proxy just rejects a
 * zero handle, registers with NativeObjectManager and exposes nativeDestroy.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeTextField {

    public static final class CppProxy extends NativeTextField {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
