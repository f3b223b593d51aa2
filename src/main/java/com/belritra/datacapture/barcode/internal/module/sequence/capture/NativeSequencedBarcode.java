/*
 * Java face of a native barcode paired with its order on a tray. create builds the object on the
 * native side, and the nested CppProxy answers both getters through one long handle. No value is
 * held in Java.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSequencedBarcode {

    public abstract NativeBarcode getBarcode();

    public abstract int getOrderOnTray();

    public static native NativeSequencedBarcode create(
        NativeBarcode barcode,
        int orderOnTray
    );

    public static final class CppProxy extends NativeSequencedBarcode
    {
        /**
         * Handle to the native object; it is final, so a proxy stays bound to one native object,
         * and both getters pass it back on each call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle cannot refer to a native object, so construction fails at once instead
            // of producing a proxy whose calls would all receive zero.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // Registration happens only after the zero check has passed and the field is set.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeBarcode getBarcode()
        {
            return native_getBarcode(this.nativeRef);
        }
        private native NativeBarcode native_getBarcode(long _nativeRef);

        @Override
        public int getOrderOnTray()
        {
            return native_getOrderOnTray(this.nativeRef);
        }
        private native int native_getOrderOnTray(long _nativeRef);
    }
}
