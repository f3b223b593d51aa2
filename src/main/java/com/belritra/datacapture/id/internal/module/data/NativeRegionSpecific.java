/*
 * Wraps a native region-specific document object created by the static native create(subtype). It
 * exposes a NativeDocument view through asDocument and its RegionSpecificSubtype through
 * getSubtype. CppProxy keeps only a nonzero handle registered with NativeObjectManager and
 * forwards each call with it to a private native method.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeRegionSpecific {

    public abstract NativeDocument asDocument();

    public abstract RegionSpecificSubtype getSubtype();

    public static native NativeRegionSpecific create(RegionSpecificSubtype subtype);

    public static final class CppProxy extends NativeRegionSpecific {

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
        public NativeDocument asDocument() {
            return native_asDocument(this.nativeRef);
        }

        @Override
        public RegionSpecificSubtype getSubtype() {
            // The subtype is read back from native code on each call rather than kept from the
            // create argument.
            return native_getSubtype(this.nativeRef);
        }

        private native NativeDocument native_asDocument(long nativeRef);

        private native RegionSpecificSubtype native_getSubtype(long nativeRef);
    }
}
