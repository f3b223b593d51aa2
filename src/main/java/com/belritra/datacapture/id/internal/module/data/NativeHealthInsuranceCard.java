/*
 * Native health-insurance-card document. Like the driver-license type, it offers only a
 * no-argument factory and a conversion to the shared NativeDocument view, both handled natively
 * through CppProxy's stored handle.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeHealthInsuranceCard {
    /**
     * The non-null NativeDocument returned here is the route to getType and asRegionSpecific.
     */
    public abstract @NonNull NativeDocument asDocument();

    public static native @NonNull NativeHealthInsuranceCard create();

    public static final class CppProxy extends NativeHealthInsuranceCard
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before registration.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @NonNull NativeDocument asDocument()
        {
            return native_asDocument(this.nativeRef);
        }

        private native @NonNull NativeDocument native_asDocument(long _nativeRef);

        public static native void nativeDestroy(long nativeRef);
    }
}
