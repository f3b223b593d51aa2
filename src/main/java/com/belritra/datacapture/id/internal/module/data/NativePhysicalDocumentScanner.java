/*
 * Describes which capture sources a physical document scanner uses, as booleans read from a native
 * object. Two static native factories build it: singleSide takes a flag per source plus a solo
 * zone, while full takes only the solo zone. CppProxy answers each is...Enabled and isFull query
 * by forwarding its nonzero, registered handle to a private native method, so the flags live only
 * on the native side.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativePhysicalDocumentScanner {

    public abstract boolean isBarcodeEnabled();

    public abstract boolean isMrzEnabled();

    public abstract boolean isVizEnabled();

    public abstract boolean isFreeFormTextEnabled();

    public abstract boolean isFull();

    /**
     * No Java code links the flags: whether several may be true together, or whether all may be
     * false, is not checked here.
     */
    public static native NativePhysicalDocumentScanner singleSide(
        boolean barcode,
        boolean mrz,
        boolean viz,
        boolean freeFormText,
        NativeIdCaptureScannerSoloZone soloZone
    );

    /**
     * full takes no per-source flags; what the is...Enabled queries return for such a scanner
     * comes from native code.
     */
    public static native NativePhysicalDocumentScanner full(NativeIdCaptureScannerSoloZone soloZone);

    public static final class CppProxy extends NativePhysicalDocumentScanner {

        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;

            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public boolean isBarcodeEnabled() {
            return native_isBarcodeEnabled(this.nativeRef);
        }

        @Override
        public boolean isMrzEnabled() {
            return native_isMrzEnabled(this.nativeRef);
        }

        @Override
        public boolean isVizEnabled() {
            return native_isVizEnabled(this.nativeRef);
        }

        @Override
        public boolean isFreeFormTextEnabled() {
            return native_isFreeFormTextEnabled(this.nativeRef);
        }

        @Override
        public boolean isFull() {
            return native_isFull(this.nativeRef);
        }

        private native boolean native_isBarcodeEnabled(long nativeRef);

        private native boolean native_isMrzEnabled(long nativeRef);

        private native boolean native_isVizEnabled(long nativeRef);

        private native boolean native_isFreeFormTextEnabled(long nativeRef);

        private native boolean native_isFull(long nativeRef);
    }
}
