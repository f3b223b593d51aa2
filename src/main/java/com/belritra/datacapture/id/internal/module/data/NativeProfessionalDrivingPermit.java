/*
 * Holds an expiry date and a list of code strings for a native permit object, through getters and
 * setters. create() is a static native factory. CppProxy keeps only a nonzero handle registered
 * with NativeObjectManager and passes it with each call to a private native method, so the values
 * themselves stay on the native side.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeProfessionalDrivingPermit {

    public abstract NativeDate getDateOfExpiry();

    /**
     * Returns the ArrayList produced by native_getCodes. To store changed codes, pass a list to
     * setCodes rather than relying on edits to the returned list.
     */
    public abstract ArrayList<String> getCodes();

    public abstract void setDateOfExpiry(NativeDate dateOfExpiry);

    public abstract void setCodes(ArrayList<String> codes);

    public static native NativeProfessionalDrivingPermit create();

    public static final class CppProxy extends NativeProfessionalDrivingPermit {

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
        public NativeDate getDateOfExpiry() {
            return native_getDateOfExpiry(this.nativeRef);
        }

        @Override
        public ArrayList<String> getCodes() {
            return native_getCodes(this.nativeRef);
        }

        @Override
        public void setDateOfExpiry(NativeDate dateOfExpiry) {
            native_setDateOfExpiry(this.nativeRef, dateOfExpiry);
        }

        @Override
        public void setCodes(ArrayList<String> codes) {
            // The list is handed over as is; a null list or null elements are not checked in Java.
            native_setCodes(this.nativeRef, codes);
        }

        private native NativeDate native_getDateOfExpiry(long nativeRef);

        private native ArrayList<String> native_getCodes(long nativeRef);

        private native void native_setDateOfExpiry(long nativeRef, NativeDate dateOfExpiry);

        private native void native_setCodes(long nativeRef, ArrayList<String> codes);
    }
}
