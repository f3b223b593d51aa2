/*
 * Provides open-source license text through the static native getLicenseText, which needs no
 * instance. The nested CppProxy only checks and registers a handle and exposes nativeDestroy. It
 * adds no methods, so reading the text never goes through an object.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeIdOpenSourceSoftwareLicenseInfo {
    public static final class CppProxy extends NativeIdOpenSourceSoftwareLicenseInfo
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

    public static native String getLicenseText();
}
