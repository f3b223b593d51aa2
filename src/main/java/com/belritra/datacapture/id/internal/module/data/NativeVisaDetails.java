/*
 * Java face of a native visa record with fifteen fields: eight strings such as name, passport,
 * authority and visa numbers, three NativeDate values, an ApplicationStatus, two Integer counts
 * and a Boolean flag. Every field has an abstract getter and setter pair, implemented in CppProxy.
 * CppProxy stores only a native handle and forwards it to a matching native method on each call.
 * No field value is kept in Java, so a read after a write returns what the native object holds at
 * that moment.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.ApplicationStatus;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeVisaDetails {

    public abstract String getFullName();

    public abstract String getPassportNumber();

    public abstract String getIssuingAuthority();

    public abstract String getIssuingCountryIso();

    /**
     * Dates cross the boundary as NativeDate objects, not java.time values, so callers convert
     * them themselves if they need standard date types.
     */
    public abstract NativeDate getDateOfIssue();

    public abstract String getVisaType();

    public abstract String getFoilNumber();

    /**
     * The validity window is two independent dates. Nothing in this class compares them, so a
     * validFrom later than validUntil is accepted here as given.
     */
    public abstract NativeDate getValidFrom();

    public abstract NativeDate getValidUntil();

    /**
     * Uses ApplicationStatus from the id.data package directly, so the status value crosses the
     * native boundary without a separate internal type.
     */
    public abstract ApplicationStatus getApplicationStatus();

    public abstract String getGeographicValidity();

    /**
     * Boxed Integer, unlike int, can be null. Code such as int n = getNumberOfEntries() unboxes
     * automatically and throws NullPointerException when the native side returns null, so check
     * for null before unboxing.
     */
    public abstract Integer getNumberOfEntries();

    public abstract Integer getDurationInDays();

    public abstract String getVisaNumber();

    /**
     * Boolean here has three possible values: TRUE, FALSE and null. A plain if
     * (getMultipleEntries()) throws NullPointerException in the null case.
     */
    public abstract Boolean getMultipleEntries();

    public abstract void setFullName(String fullName);

    public abstract void setPassportNumber(String passportNumber);

    public abstract void setIssuingAuthority(String issuingAuthority);

    public abstract void setIssuingCountryIso(String issuingCountryIso);

    public abstract void setDateOfIssue(NativeDate dateOfIssue);

    public abstract void setVisaType(String visaType);

    public abstract void setFoilNumber(String foilNumber);

    public abstract void setValidFrom(NativeDate validFrom);

    public abstract void setValidUntil(NativeDate validUntil);

    public abstract void setApplicationStatus(ApplicationStatus applicationStatus);

    public abstract void setGeographicValidity(String geographicValidity);

    public abstract void setNumberOfEntries(Integer numberOfEntries);

    public abstract void setDurationInDays(Integer durationInDays);

    public abstract void setVisaNumber(String visaNumber);

    public abstract void setMultipleEntries(Boolean multipleEntries);

    /**
     * Static native factory. Because the CppProxy constructor is private, Java callers get
     * instances here rather than through new.
     */
    public static native NativeVisaDetails create();

    public static final class CppProxy extends NativeVisaDetails
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // The zero check runs before the field is assigned and before registration. A zero
            // handle therefore throws RuntimeException and never produces a registered proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the long handle, so it can be invoked without a live proxy
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Each native_ method takes the handle as an explicit first argument. The public wrappers
         * always supply this.nativeRef, which is final and fixed at construction.
         */
        private native String native_getFullName(long _nativeRef);
        @Override
        public String getFullName()
        {
            // The name is fetched from native code on every call. Repeated calls cost a native
            // crossing each time and reflect any change made through setFullName in between.
            return native_getFullName(this.nativeRef);
        }

        private native String native_getPassportNumber(long _nativeRef);
        @Override
        public String getPassportNumber()
        {
            return native_getPassportNumber(this.nativeRef);
        }

        private native String native_getIssuingAuthority(long _nativeRef);
        @Override
        public String getIssuingAuthority()
        {
            return native_getIssuingAuthority(this.nativeRef);
        }

        private native String native_getIssuingCountryIso(long _nativeRef);
        @Override
        public String getIssuingCountryIso()
        {
            return native_getIssuingCountryIso(this.nativeRef);
        }

        private native NativeDate native_getDateOfIssue(long _nativeRef);
        @Override
        public NativeDate getDateOfIssue()
        {
            return native_getDateOfIssue(this.nativeRef);
        }

        private native String native_getVisaType(long _nativeRef);
        @Override
        public String getVisaType()
        {
            return native_getVisaType(this.nativeRef);
        }

        private native String native_getFoilNumber(long _nativeRef);
        @Override
        public String getFoilNumber()
        {
            return native_getFoilNumber(this.nativeRef);
        }

        private native NativeDate native_getValidFrom(long _nativeRef);
        @Override
        public NativeDate getValidFrom()
        {
            return native_getValidFrom(this.nativeRef);
        }

        private native NativeDate native_getValidUntil(long _nativeRef);
        @Override
        public NativeDate getValidUntil()
        {
            return native_getValidUntil(this.nativeRef);
        }

        private native ApplicationStatus native_getApplicationStatus(long _nativeRef);
        @Override
        public ApplicationStatus getApplicationStatus()
        {
            return native_getApplicationStatus(this.nativeRef);
        }

        private native String native_getGeographicValidity(long _nativeRef);
        @Override
        public String getGeographicValidity()
        {
            return native_getGeographicValidity(this.nativeRef);
        }

        /**
         * Passes through the boxed result unchanged, so a null from native code reaches the caller
         * as null.
         */
        private native Integer native_getNumberOfEntries(long _nativeRef);
        @Override
        public Integer getNumberOfEntries()
        {
            return native_getNumberOfEntries(this.nativeRef);
        }

        private native Integer native_getDurationInDays(long _nativeRef);
        @Override
        public Integer getDurationInDays()
        {
            return native_getDurationInDays(this.nativeRef);
        }

        private native String native_getVisaNumber(long _nativeRef);
        @Override
        public String getVisaNumber()
        {
            return native_getVisaNumber(this.nativeRef);
        }

        private native Boolean native_getMultipleEntries(long _nativeRef);
        @Override
        public Boolean getMultipleEntries()
        {
            return native_getMultipleEntries(this.nativeRef);
        }

        /**
         * Setters forward their argument as given, with no Java check of null, length or format.
         * For example, an issuingCountryIso of any length is sent to native code unchanged.
         */
        private native void native_setFullName(long _nativeRef, String fullName);
        @Override
        public void setFullName(String fullName)
        {
            native_setFullName(this.nativeRef, fullName);
        }

        private native void native_setPassportNumber(long _nativeRef, String passportNumber);
        @Override
        public void setPassportNumber(String passportNumber)
        {
            native_setPassportNumber(this.nativeRef, passportNumber);
        }

        private native void native_setIssuingAuthority(long _nativeRef, String issuingAuthority);
        @Override
        public void setIssuingAuthority(String issuingAuthority)
        {
            native_setIssuingAuthority(this.nativeRef, issuingAuthority);
        }

        private native void native_setIssuingCountryIso(long _nativeRef, String issuingCountryIso);
        @Override
        public void setIssuingCountryIso(String issuingCountryIso)
        {
            native_setIssuingCountryIso(this.nativeRef, issuingCountryIso);
        }

        /**
         * The NativeDate is passed by reference to native code. This class makes no copy of it.
         */
        private native void native_setDateOfIssue(long _nativeRef, NativeDate dateOfIssue);
        @Override
        public void setDateOfIssue(NativeDate dateOfIssue)
        {
            native_setDateOfIssue(this.nativeRef, dateOfIssue);
        }

        private native void native_setVisaType(long _nativeRef, String visaType);
        @Override
        public void setVisaType(String visaType)
        {
            native_setVisaType(this.nativeRef, visaType);
        }

        private native void native_setFoilNumber(long _nativeRef, String foilNumber);
        @Override
        public void setFoilNumber(String foilNumber)
        {
            native_setFoilNumber(this.nativeRef, foilNumber);
        }

        private native void native_setValidFrom(long _nativeRef, NativeDate validFrom);
        @Override
        public void setValidFrom(NativeDate validFrom)
        {
            native_setValidFrom(this.nativeRef, validFrom);
        }

        private native void native_setValidUntil(long _nativeRef, NativeDate validUntil);
        @Override
        public void setValidUntil(NativeDate validUntil)
        {
            native_setValidUntil(this.nativeRef, validUntil);
        }

        private native void native_setApplicationStatus(long _nativeRef, ApplicationStatus applicationStatus);
        @Override
        public void setApplicationStatus(ApplicationStatus applicationStatus)
        {
            native_setApplicationStatus(this.nativeRef, applicationStatus);
        }

        private native void native_setGeographicValidity(long _nativeRef, String geographicValidity);
        @Override
        public void setGeographicValidity(String geographicValidity)
        {
            native_setGeographicValidity(this.nativeRef, geographicValidity);
        }

        /**
         * Taking Integer rather than int means a null count is passed through as null. No unboxing
         * happens in this wrapper, so it cannot throw NullPointerException here.
         */
        private native void native_setNumberOfEntries(long _nativeRef, Integer numberOfEntries);
        @Override
        public void setNumberOfEntries(Integer numberOfEntries)
        {
            native_setNumberOfEntries(this.nativeRef, numberOfEntries);
        }

        private native void native_setDurationInDays(long _nativeRef, Integer durationInDays);
        @Override
        public void setDurationInDays(Integer durationInDays)
        {
            native_setDurationInDays(this.nativeRef, durationInDays);
        }

        private native void native_setVisaNumber(long _nativeRef, String visaNumber);
        @Override
        public void setVisaNumber(String visaNumber)
        {
            native_setVisaNumber(this.nativeRef, visaNumber);
        }

        /**
         * As with the counts, a null Boolean passes through without unboxing. Callers can clear or
         * leave the flag unset by passing null.
         */
        private native void native_setMultipleEntries(long _nativeRef, Boolean multipleEntries);
        @Override
        public void setMultipleEntries(Boolean multipleEntries)
        {
            native_setMultipleEntries(this.nativeRef, multipleEntries);
        }
    }
}
