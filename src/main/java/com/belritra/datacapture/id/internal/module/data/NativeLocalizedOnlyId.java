/*
 * Represents an ID whose one Java-visible property is a location, a Quadrilateral that may be
 * null, built by a static native factory from a non-null NativeLocalizedIdType. The nested proxy
 * stores the native handle, throwing if it is zero, registers it with NativeObjectManager, and
 * forwards getLocation and setLocation to private native methods with that handle. The location is
 * therefore held on the native side, and Java keeps no copy.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLocalizedOnlyId {

    @Nullable
    public abstract Quadrilateral getLocation();

    public abstract void setLocation(@Nullable Quadrilateral value);

    /** Factory method. */
    @NonNull
    public static native NativeLocalizedOnlyId create(@NonNull NativeLocalizedIdType type);


    public static final class CppProxy extends NativeLocalizedOnlyId {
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

        /**
         * Not annotated nullable here, but the native method behind it is, so callers must allow
         * for null.
         */
        @Override
        public Quadrilateral getLocation() {
            return native_getLocation(this.nativeRef);
        }

        @Override
        public void setLocation(@Nullable Quadrilateral value) {
            // Passing null is allowed by both this method and the native setter it calls.
            native_setLocation(this.nativeRef, value);
        }


        @Nullable
        private native Quadrilateral native_getLocation(long _nativeRef);

        private native void native_setLocation(long _nativeRef, @Nullable Quadrilateral value);

    }
}
