/*
 * Java face of a native vehicle-restriction record that holds a vehicle code, a restriction text
 * and an issue date. CppProxy keeps only a native handle. Each getter and setter passes that
 * handle to a matching native method, so values are read from and written to the native object
 * directly, with no copy kept in Java.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeVehicleRestriction {

    public abstract String getVehicleCode();

    public abstract String getVehicleRestriction();

    public abstract NativeDate getDateOfIssue();

    public abstract void setVehicleCode(String vehicleCode);

    public abstract void setVehicleRestriction(String vehicleRestriction);

    public abstract void setDateOfIssue(NativeDate dateOfIssue);

    /**
     * Static native factory. The proxy constructor is private, so Java callers get instances here
     * rather than through new.
     */
    public static native NativeVehicleRestriction create();

    public static final class CppProxy extends NativeVehicleRestriction
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // Zero is checked before registration, so no proxy ever wraps a null native reference
            // and no zero handle is handed to NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Takes the raw handle instead of an instance, so it can be called knowing only the long
         * value.
         */
        public static native void nativeDestroy(long nativeRef);

        private native String native_getVehicleCode(long _nativeRef);
        @Override
        public String getVehicleCode()
        {
            return native_getVehicleCode(this.nativeRef);
        }

        private native String native_getVehicleRestriction(long _nativeRef);
        @Override
        public String getVehicleRestriction()
        {
            return native_getVehicleRestriction(this.nativeRef);
        }

        private native NativeDate native_getDateOfIssue(long _nativeRef);
        @Override
        public NativeDate getDateOfIssue()
        {
            return native_getDateOfIssue(this.nativeRef);
        }

        /**
         * Setters do no checking in Java, so a null or empty code, text or date goes to the native
         * side unchanged. A later getter returns whatever the native object stored.
         */
        private native void native_setVehicleCode(long _nativeRef, String vehicleCode);
        @Override
        public void setVehicleCode(String vehicleCode)
        {
            native_setVehicleCode(this.nativeRef, vehicleCode);
        }

        private native void native_setVehicleRestriction(long _nativeRef, String vehicleRestriction);
        @Override
        public void setVehicleRestriction(String vehicleRestriction)
        {
            native_setVehicleRestriction(this.nativeRef, vehicleRestriction);
        }

        private native void native_setDateOfIssue(long _nativeRef, NativeDate dateOfIssue);
        @Override
        public void setDateOfIssue(NativeDate dateOfIssue)
        {
            native_setDateOfIssue(this.nativeRef, dateOfIssue);
        }
    }
}
