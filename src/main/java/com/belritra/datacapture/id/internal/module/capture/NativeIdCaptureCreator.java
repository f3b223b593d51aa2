/*
 * Static entry point that builds a NativeIdCapture from a data capture context, an external
 * backends holder, initial settings and an image processor, all in one native call. The nested
 * CppProxy has nothing beyond the handle check, registration and the static nativeDestroy. The
 * static create is therefore the only way this class offers to get a mode.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureImageProcessor;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeIdCaptureCreator {
    public static final class CppProxy extends NativeIdCaptureCreator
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
    }

    public static native NativeIdCapture create(NativeDataCaptureContext dataCaptureContext, NativeExternalIdBackends externalIdBackends, NativeIdCaptureSettings settings, NativeIdCaptureImageProcessor imageProcessor);
}
