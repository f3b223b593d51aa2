/*
 * Holder for two backends supplied from outside the capture core: an ISO mdoc BLE backend and a
 * VIZ backend typed as NativeIdCaptureBackend. The static create returns a native-backed instance.
 * Its CppProxy getters and setters pass the handle and the backend objects straight to native
 * methods, and no Java field keeps them. The holder is handed to NativeIdCaptureCreator.create and
 * NativeIdCapture.applySettings, so both receive the same pair of backends.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend;
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleBackend;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeExternalIdBackends {
    public static final class CppProxy extends NativeExternalIdBackends
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero here means no getter or setter of this proxy ever passes a zero
            // handle to native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeIsoMdocBleBackend getIsoMdocBleBackend()
        {
            return native_getIsoMdocBleBackend(nativeRef);
        }

        @Override
        public void setIsoMdocBleBackend(NativeIsoMdocBleBackend isoMdocBleBackend)
        {
            // The backend goes straight to the native object, and the proxy keeps no reference of
            // its own. The matching getter therefore reads it back through native code rather than
            // from Java state.
            native_setIsoMdocBleBackend(nativeRef, isoMdocBleBackend);
        }

        @Override
        public NativeIdCaptureBackend getVizBackend()
        {
            return native_getVizBackend(nativeRef);
        }

        @Override
        public void setVizBackend(NativeIdCaptureBackend vizBackend)
        {
            native_setVizBackend(nativeRef, vizBackend);
        }

        public static native void nativeDestroy(long nativeRef);

        private native NativeIsoMdocBleBackend native_getIsoMdocBleBackend(long nativeRef);

        private native NativeIdCaptureBackend native_getVizBackend(long nativeRef);

        private native void native_setIsoMdocBleBackend(long nativeRef, NativeIsoMdocBleBackend isoMdocBleBackend);

        private native void native_setVizBackend(long nativeRef, NativeIdCaptureBackend vizBackend);
    }

    public abstract void setIsoMdocBleBackend(NativeIsoMdocBleBackend isoMdocBleBackend);

    public abstract NativeIsoMdocBleBackend getIsoMdocBleBackend();

    public abstract void setVizBackend(NativeIdCaptureBackend vizBackend);

    public abstract NativeIdCaptureBackend getVizBackend();

    public static native NativeExternalIdBackends create();
}
