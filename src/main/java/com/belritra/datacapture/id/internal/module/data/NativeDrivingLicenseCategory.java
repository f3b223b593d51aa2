/*
 * Mutable native record for one driving-licence category, holding a code and issue and expiry
 * dates. Callers typically obtain an empty record from create and fill it through the setters.
 * Every getter and setter in CppProxy is a native call on the stored handle, and no field is kept
 * in Java. The record can then be placed in the category list of NativeDrivingLicenseDetails.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDrivingLicenseCategory {
    /**
     * All three getters are nullable, so a freshly created record may report null for each until
     * the matching setter runs.
     */
    public abstract @Nullable String getCode();

    public abstract @Nullable NativeDate getDateOfIssue();

    public abstract @Nullable NativeDate getDateOfExpiry();

    /**
     * Each setter takes a nullable value, so a caller can hand null to any of the three.
     */
    public abstract void setCode(@Nullable String code);

    public abstract void setDateOfIssue(@Nullable NativeDate dateOfIssue);

    public abstract void setDateOfExpiry(@Nullable NativeDate dateOfExpiry);

    /**
     * Factory with no arguments; the three values are supplied afterwards through the setters.
     */
    public static native @NonNull NativeDrivingLicenseCategory create();

    public static final class CppProxy extends NativeDrivingLicenseCategory
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles are rejected with a RuntimeException before the handle is stored.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @Nullable String getCode()
        {
            return native_getCode(this.nativeRef);
        }

        private native @Nullable String native_getCode(long _nativeRef);

        @Override
        public @Nullable NativeDate getDateOfIssue()
        {
            return native_getDateOfIssue(this.nativeRef);
        }

        private native @Nullable NativeDate native_getDateOfIssue(long _nativeRef);

        @Override
        public @Nullable NativeDate getDateOfExpiry()
        {
            return native_getDateOfExpiry(this.nativeRef);
        }

        private native @Nullable NativeDate native_getDateOfExpiry(long _nativeRef);

        @Override
        public void setCode(@Nullable String code)
        {
            native_setCode(this.nativeRef, code);
        }

        private native void native_setCode(long _nativeRef, @Nullable String code);

        @Override
        public void setDateOfIssue(@Nullable NativeDate dateOfIssue)
        {
            // The NativeDate object is handed to native code as is; the Java side makes no copy
            // before the call.
            native_setDateOfIssue(this.nativeRef, dateOfIssue);
        }

        private native void native_setDateOfIssue(long _nativeRef, @Nullable NativeDate dateOfIssue);

        @Override
        public void setDateOfExpiry(@Nullable NativeDate dateOfExpiry)
        {
            native_setDateOfExpiry(this.nativeRef, dateOfExpiry);
        }

        private native void native_setDateOfExpiry(long _nativeRef, @Nullable NativeDate dateOfExpiry);

        public static native void nativeDestroy(long nativeRef);
    }
}
