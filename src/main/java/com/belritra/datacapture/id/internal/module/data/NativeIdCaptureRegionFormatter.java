/*
 * Formats an IdCaptureRegion as a non-null string through a static native method, so callers need
 * no instance. The nested proxy wraps a native handle, passes itself and the handle to
 * NativeObjectManager.register when built, and declares a static destroy entry point that takes
 * the handle alone.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeIdCaptureRegionFormatter {
    @NonNull
    public static native String format(@NonNull IdCaptureRegion region);

    public static final class CppProxy extends NativeIdCaptureRegionFormatter
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before registration, so every constructed proxy holds a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
