/*
 * Holds the fields of a mobile document result: names, sex, dates of birth, expiry and issue, age,
 * nationality, address, document subtype and numbers, issuing jurisdiction in two forms, and the
 * document's location as a Quadrilateral. Every value lives behind a native handle; the nested
 * proxy forwards each getter and setter to a private native method taking that handle first. All
 * object-returning getters are nullable except the document subtype, which is non-null both when
 * read and when set. Sex type, age and per-field anonymization can be read, but this class offers
 * no setter for them.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.IdFieldType;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.data.Sex;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeMobileDocumentOcrResult {

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getFullName();

    /**
     * Returns the sex as a Sex enum value, apart from the string form from getSex; only the string
     * form has a matching setter here.
     */
    @Nullable
    public abstract Sex getSexType();

    @Nullable
    public abstract String getSex();

    /**
     * Dates are NativeDate values and may be null; the same holds for the dates of expiry and
     * issue.
     */
    @Nullable
    public abstract NativeDate getDateOfBirth();

    /**
     * Boxed and nullable, so check for null before unboxing to int, which would throw
     * NullPointerException. This class has no setter for age.
     */
    @Nullable
    public abstract Integer getAge();

    @Nullable
    public abstract String getNationality();

    @Nullable
    public abstract String getAddress();

    /**
     * Declared non-null, unlike the other object-returning getters, and setDocumentSubtype
     * likewise requires a non-null value.
     */
    @NonNull
    public abstract RegionSpecificSubtype getDocumentSubtype();

    @Nullable
    public abstract String getIssuingJurisdictionIso();

    @Nullable
    public abstract String getDocumentNumber();

    @Nullable
    public abstract String getDocumentAdditionalNumber();

    @Nullable
    public abstract NativeDate getDateOfExpiry();

    @Nullable
    public abstract NativeDate getDateOfIssue();

    @Nullable
    public abstract Quadrilateral getLocation();

    /**
     * Separate from getIssuingJurisdictionIso; each form has its own getter and setter.
     */
    @Nullable
    public abstract String getIssuingJurisdiction();

    /**
     * Asks the native object whether the given non-null field type is anonymized; the answer is a
     * primitive boolean, so it is never null.
     */
    public abstract boolean isAnonymized(@NonNull IdFieldType type);

    /**
     * Each setter accepts null for its field, per the annotations, except setDocumentSubtype.
     */
    public abstract void setFirstName(@Nullable String value);

    public abstract void setLastName(@Nullable String value);

    public abstract void setFullName(@Nullable String value);

    public abstract void setSex(@Nullable String value);

    public abstract void setDateOfBirth(@Nullable NativeDate value);

    public abstract void setNationality(@Nullable String value);

    public abstract void setAddress(@Nullable String value);

    public abstract void setDocumentSubtype(@NonNull RegionSpecificSubtype value);

    public abstract void setIssuingJurisdictionIso(@Nullable String value);

    public abstract void setDocumentNumber(@Nullable String value);

    public abstract void setDocumentAdditionalNumber(@Nullable String value);

    public abstract void setDateOfExpiry(@Nullable NativeDate value);

    public abstract void setDateOfIssue(@Nullable NativeDate value);

    public abstract void setLocation(@Nullable Quadrilateral value);

    public abstract void setIssuingJurisdiction(@Nullable String value);

    /** Factory method. */
    @NonNull
    public static native NativeMobileDocumentOcrResult create();

    /**
     * Holds the native handle for one result; every field lives on the native side, and each
     * override makes one native call with that handle.
     */
    public static final class CppProxy extends NativeMobileDocumentOcrResult {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Zero is rejected before NativeObjectManager.register is called, so a registered proxy
         * never carries a zero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static, so it can be called with the handle alone, without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getFirstName() {
            return native_getFirstName(this.nativeRef);
        }

        @Override
        public String getLastName() {
            return native_getLastName(this.nativeRef);
        }

        @Override
        public String getFullName() {
            return native_getFullName(this.nativeRef);
        }

        @Override
        public Sex getSexType() {
            return native_getSexType(this.nativeRef);
        }

        @Override
        public String getSex() {
            return native_getSex(this.nativeRef);
        }

        @Override
        public NativeDate getDateOfBirth() {
            return native_getDateOfBirth(this.nativeRef);
        }

        @Override
        public Integer getAge() {
            return native_getAge(this.nativeRef);
        }

        @Override
        public String getNationality() {
            return native_getNationality(this.nativeRef);
        }

        @Override
        public String getAddress() {
            return native_getAddress(this.nativeRef);
        }

        /**
         * Must not return null; the native method behind it is also annotated non-null.
         */
        @Override
        public RegionSpecificSubtype getDocumentSubtype() {
            return native_getDocumentSubtype(this.nativeRef);
        }

        @Override
        public String getIssuingJurisdictionIso() {
            return native_getIssuingJurisdictionIso(this.nativeRef);
        }

        @Override
        public String getDocumentNumber() {
            return native_getDocumentNumber(this.nativeRef);
        }

        @Override
        public String getDocumentAdditionalNumber() {
            return native_getDocumentAdditionalNumber(this.nativeRef);
        }

        @Override
        public NativeDate getDateOfExpiry() {
            return native_getDateOfExpiry(this.nativeRef);
        }

        @Override
        public NativeDate getDateOfIssue() {
            return native_getDateOfIssue(this.nativeRef);
        }

        @Override
        public Quadrilateral getLocation() {
            return native_getLocation(this.nativeRef);
        }

        @Override
        public String getIssuingJurisdiction() {
            return native_getIssuingJurisdiction(this.nativeRef);
        }

        /**
         * Passes the field type to native code along with the handle and returns the boolean
         * unchanged.
         */
        @Override
        public boolean isAnonymized(@NonNull IdFieldType type) {
            return native_isAnonymized(this.nativeRef, type);
        }

        @Override
        public void setFirstName(@Nullable String value) {
            native_setFirstName(this.nativeRef, value);
        }

        @Override
        public void setLastName(@Nullable String value) {
            native_setLastName(this.nativeRef, value);
        }

        @Override
        public void setFullName(@Nullable String value) {
            native_setFullName(this.nativeRef, value);
        }

        /**
         * Sets only the string form of sex; there is no setter taking a Sex enum.
         */
        @Override
        public void setSex(@Nullable String value) {
            native_setSex(this.nativeRef, value);
        }

        @Override
        public void setDateOfBirth(@Nullable NativeDate value) {
            native_setDateOfBirth(this.nativeRef, value);
        }

        @Override
        public void setNationality(@Nullable String value) {
            native_setNationality(this.nativeRef, value);
        }

        @Override
        public void setAddress(@Nullable String value) {
            native_setAddress(this.nativeRef, value);
        }

        /**
         * A null subtype breaks the non-null contract of both this method and the native method it
         * calls.
         */
        @Override
        public void setDocumentSubtype(@NonNull RegionSpecificSubtype value) {
            native_setDocumentSubtype(this.nativeRef, value);
        }

        @Override
        public void setIssuingJurisdictionIso(@Nullable String value) {
            native_setIssuingJurisdictionIso(this.nativeRef, value);
        }

        @Override
        public void setDocumentNumber(@Nullable String value) {
            native_setDocumentNumber(this.nativeRef, value);
        }

        @Override
        public void setDocumentAdditionalNumber(@Nullable String value) {
            native_setDocumentAdditionalNumber(this.nativeRef, value);
        }

        @Override
        public void setDateOfExpiry(@Nullable NativeDate value) {
            native_setDateOfExpiry(this.nativeRef, value);
        }

        @Override
        public void setDateOfIssue(@Nullable NativeDate value) {
            native_setDateOfIssue(this.nativeRef, value);
        }

        @Override
        public void setLocation(@Nullable Quadrilateral value) {
            native_setLocation(this.nativeRef, value);
        }

        @Override
        public void setIssuingJurisdiction(@Nullable String value) {
            native_setIssuingJurisdiction(this.nativeRef, value);
        }


        /**
         * Each private native takes the handle as its first parameter, named _nativeRef, and
         * carries the same nullability as the abstract method it backs.
         */
        @Nullable
        private native String native_getFirstName(long _nativeRef);

        @Nullable
        private native String native_getLastName(long _nativeRef);

        @Nullable
        private native String native_getFullName(long _nativeRef);

        @Nullable
        private native Sex native_getSexType(long _nativeRef);

        @Nullable
        private native String native_getSex(long _nativeRef);

        @Nullable
        private native NativeDate native_getDateOfBirth(long _nativeRef);

        @Nullable
        private native Integer native_getAge(long _nativeRef);

        @Nullable
        private native String native_getNationality(long _nativeRef);

        @Nullable
        private native String native_getAddress(long _nativeRef);

        @NonNull
        private native RegionSpecificSubtype native_getDocumentSubtype(long _nativeRef);

        @Nullable
        private native String native_getIssuingJurisdictionIso(long _nativeRef);

        @Nullable
        private native String native_getDocumentNumber(long _nativeRef);

        @Nullable
        private native String native_getDocumentAdditionalNumber(long _nativeRef);

        @Nullable
        private native NativeDate native_getDateOfExpiry(long _nativeRef);

        @Nullable
        private native NativeDate native_getDateOfIssue(long _nativeRef);

        @Nullable
        private native Quadrilateral native_getLocation(long _nativeRef);

        @Nullable
        private native String native_getIssuingJurisdiction(long _nativeRef);

        /**
         * Native query behind isAnonymized; it takes the handle and a non-null field type.
         */
        private native boolean native_isAnonymized(long _nativeRef, @NonNull IdFieldType type);

        private native void native_setFirstName(long _nativeRef, @Nullable String value);

        private native void native_setLastName(long _nativeRef, @Nullable String value);

        private native void native_setFullName(long _nativeRef, @Nullable String value);

        private native void native_setSex(long _nativeRef, @Nullable String value);

        private native void native_setDateOfBirth(long _nativeRef, @Nullable NativeDate value);

        private native void native_setNationality(long _nativeRef, @Nullable String value);

        private native void native_setAddress(long _nativeRef, @Nullable String value);

        private native void native_setDocumentSubtype(long _nativeRef, @NonNull RegionSpecificSubtype value);

        private native void native_setIssuingJurisdictionIso(long _nativeRef, @Nullable String value);

        private native void native_setDocumentNumber(long _nativeRef, @Nullable String value);

        private native void native_setDocumentAdditionalNumber(long _nativeRef, @Nullable String value);

        private native void native_setDateOfExpiry(long _nativeRef, @Nullable NativeDate value);

        private native void native_setDateOfIssue(long _nativeRef, @Nullable NativeDate value);

        private native void native_setLocation(long _nativeRef, @Nullable Quadrilateral value);

        /**
         * Like the other native setters, it takes the handle first and then the nullable new
         * value.
         */
        private native void native_setIssuingJurisdiction(long _nativeRef, @Nullable String value);

    }
}
