/*
 * Native holder for a document selection that maps each capture region to a set of NativeDocument
 * descriptors. It is built in one step from a Java HashMap and read back through getSelection. The
 * interface has no setters, so changing the selection means creating a new object.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.djinni.NativeObjectManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeIdCaptureDocumentsSelection {
    /**
     * The map is returned from a native call on each invocation; no Java field holds it.
     */
    public abstract @NonNull HashMap<IdCaptureRegion, HashSet<NativeDocument>> getSelection();

    /**
     * Both the map and its nested sets cross the native boundary in one call. The map itself is
     * non-null, while the nested sets carry no annotation either way.
     */
    public static native @NonNull NativeIdCaptureDocumentsSelection create(@NonNull HashMap<IdCaptureRegion, HashSet<NativeDocument>> selection);

    public static final class CppProxy extends NativeIdCaptureDocumentsSelection
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles throw before the field is set.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @NonNull HashMap<IdCaptureRegion, HashSet<NativeDocument>> getSelection()
        {
            return native_getSelection(this.nativeRef);
        }

        private native @NonNull HashMap<IdCaptureRegion, HashSet<NativeDocument>> native_getSelection(long _nativeRef);

        public static native void nativeDestroy(long nativeRef);
    }
}
