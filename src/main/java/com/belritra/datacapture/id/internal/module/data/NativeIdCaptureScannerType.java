/*
 * Describes an ID capture scanner setup as an optional physical-document scanner and an optional
 * mobile-document scanner, plus a full flag and a mutable cloud-scanning flag. Three static native
 * factories build instances: full() takes no input, simple() takes an options object, and create()
 * takes the two scanners. The nested proxy keeps the native handle and forwards every getter and
 * setter to a private native method that takes that handle as its first argument.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeIdCaptureScannerType {
    @Nullable
    public abstract NativePhysicalDocumentScanner getPhysicalDocument();

    @Nullable
    public abstract NativeMobileDocumentScanner getMobileDocument();

    public abstract boolean isFull();

    public abstract boolean isCloudScanningAllowed();

    public abstract void setIsCloudScanningAllowed(boolean isAllowed);

    /** Factory method. */

    @NonNull
    public static native NativeIdCaptureScannerType full();

    @NonNull
    public static native NativeIdCaptureScannerType simple(@NonNull NativeIdCaptureScannerTypeOptions options);

    /**
     * Either scanner argument may be null, per the annotations, while the result is declared
     * non-null.
     */
    @NonNull
    public static native NativeIdCaptureScannerType create(@Nullable NativePhysicalDocumentScanner physicalDocument,
                                                           @Nullable NativeMobileDocumentScanner mobileDocument);

    /**
     * Wraps a native handle; the private constructor rejects zero and then registers itself and
     * the handle with NativeObjectManager.
     */
    public static final class CppProxy extends NativeIdCaptureScannerType {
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
        @Nullable
        public NativePhysicalDocumentScanner getPhysicalDocument() {
            return native_getPhysicalDocument(this.nativeRef);
        }

        @Override
        @Nullable
        public NativeMobileDocumentScanner getMobileDocument() {
            return native_getMobileDocument(this.nativeRef);
        }

        @Override
        public boolean isFull() {
            return native_isFull(this.nativeRef);
        }

        @Override
        public boolean isCloudScanningAllowed() {
            return native_isCloudScanningAllowed(this.nativeRef);
        }

        @Override
        public void setIsCloudScanningAllowed(boolean isAllowed) {
            native_setIsCloudScanningAllowed(this.nativeRef, isAllowed);
        }

        @Nullable
        private native NativePhysicalDocumentScanner native_getPhysicalDocument(long _nativeRef);

        @Nullable
        private native NativeMobileDocumentScanner native_getMobileDocument(long _nativeRef);

        private native boolean native_isFull(long _nativeRef);

        private native boolean native_isCloudScanningAllowed(long _nativeRef);

        private native void native_setIsCloudScanningAllowed(long _nativeRef, boolean isAllowed);
    }
}
