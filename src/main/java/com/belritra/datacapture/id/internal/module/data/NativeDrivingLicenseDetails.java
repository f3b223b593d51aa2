/*
 * Mutable native record of a driving licence's categories, restrictions and endorsements text,
 * backed by CppProxy through a stored handle. It can be built empty and filled through the
 * setters, or built in one step from three raw strings. Category entries are
 * NativeDrivingLicenseCategory objects carried in an ArrayList across the native boundary.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDrivingLicenseDetails {
    /**
     * The list itself may be null, which is a different state from an empty list; callers should
     * handle both.
     */
    public abstract @Nullable ArrayList<NativeDrivingLicenseCategory> getDrivingLicenseCategories();

    public abstract @Nullable String getRestrictions();

    public abstract @Nullable String getEndorsements();

    /**
     * Replaces the category list as a whole; there is no method here for adding a single category.
     */
    public abstract void setDrivingLicenseCategories(@Nullable ArrayList<NativeDrivingLicenseCategory> drivingLicenseCategories);

    public abstract void setRestrictions(@Nullable String restrictions);

    public abstract void setEndorsements(@Nullable String endorsements);

    /**
     * Empty record whose values come later through the setters.
     */
    public static native @NonNull NativeDrivingLicenseDetails create();

    /**
     * Parameter order is classesInfo, endorsements, restrictions, which differs from the
     * restrictions-then-endorsements order of the getters and setters. Because all three are
     * Strings, swapping two compiles silently. classesInfo has no matching setter here, and its
     * parsing into categories is left to native code.
     */
    public static native @NonNull NativeDrivingLicenseDetails createWithBlinkIdData(@Nullable String classesInfo, @Nullable String endorsements, @Nullable String restrictions);

    public static final class CppProxy extends NativeDrivingLicenseDetails
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle fails fast before it is stored or registered.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @Nullable ArrayList<NativeDrivingLicenseCategory> getDrivingLicenseCategories()
        {
            return native_getDrivingLicenseCategories(this.nativeRef);
        }

        private native @Nullable ArrayList<NativeDrivingLicenseCategory> native_getDrivingLicenseCategories(long _nativeRef);

        @Override
        public @Nullable String getRestrictions()
        {
            return native_getRestrictions(this.nativeRef);
        }

        private native @Nullable String native_getRestrictions(long _nativeRef);

        @Override
        public @Nullable String getEndorsements()
        {
            return native_getEndorsements(this.nativeRef);
        }

        private native @Nullable String native_getEndorsements(long _nativeRef);

        @Override
        public void setDrivingLicenseCategories(@Nullable ArrayList<NativeDrivingLicenseCategory> drivingLicenseCategories)
        {
            // The Java ArrayList, which may be null, is passed straight to native code.
            native_setDrivingLicenseCategories(this.nativeRef, drivingLicenseCategories);
        }

        private native void native_setDrivingLicenseCategories(long _nativeRef, @Nullable ArrayList<NativeDrivingLicenseCategory> drivingLicenseCategories);

        @Override
        public void setRestrictions(@Nullable String restrictions)
        {
            native_setRestrictions(this.nativeRef, restrictions);
        }

        private native void native_setRestrictions(long _nativeRef, @Nullable String restrictions);

        @Override
        public void setEndorsements(@Nullable String endorsements)
        {
            native_setEndorsements(this.nativeRef, endorsements);
        }

        private native void native_setEndorsements(long _nativeRef, @Nullable String endorsements);

        public static native void nativeDestroy(long nativeRef);
    }
}
