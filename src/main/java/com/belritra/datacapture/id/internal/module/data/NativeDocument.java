/*
 * Native document descriptor that reports its capture document type and can optionally be viewed
 * as a region-specific variant. CppProxy forwards both queries through its stored handle. Other
 * classes in this package reach it through their asDocument methods.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDocument {
    /**
     * Non-null by contract, unlike most getters in this package, so every descriptor has a type.
     */
    public abstract @NonNull IdCaptureDocumentType getType();

    /**
     * Returns null when the native side has no region-specific view of this document, so callers
     * must branch on the result before using it.
     */
    public abstract @Nullable NativeRegionSpecific asRegionSpecific();

    public static final class CppProxy extends NativeDocument
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles are refused before the field is stored or registered.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @NonNull IdCaptureDocumentType getType()
        {
            return native_getType(this.nativeRef);
        }

        private native @NonNull IdCaptureDocumentType native_getType(long _nativeRef);

        @Override
        public @Nullable NativeRegionSpecific asRegionSpecific()
        {
            return native_asRegionSpecific(this.nativeRef);
        }

        private native @Nullable NativeRegionSpecific native_asRegionSpecific(long _nativeRef);

        public static native void nativeDestroy(long nativeRef);
    }
}
