/*
 * Java proxy for a native scan-area restriction overlay in the sequence module. Its single
 * operation asks native code for a NativeDataCaptureOverlay for this object, so it can be used
 * wherever a generic overlay is expected. Instances come from create, and CppProxy holds the
 * handle that the call uses.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceScanAreaRestrictionOverlay {

    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

    public static native NativeBarcodeSequenceScanAreaRestrictionOverlay create();

    public static final class CppProxy extends NativeBarcodeSequenceScanAreaRestrictionOverlay
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejecting zero before registering means every proxy that exists holds a nonzero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeDataCaptureOverlay asDataCaptureOverlay()
        {
            return native_asDataCaptureOverlay(this.nativeRef);
        }
        private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long _nativeRef);
    }
}
