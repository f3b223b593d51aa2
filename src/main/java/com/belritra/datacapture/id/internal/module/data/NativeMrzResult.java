/*
 * Defines a result record with document-code, name, sex, date, nationality, region, passport, visa
 * and count fields, each with a getter and setter pair, plus a per-field isAnonymized query. Its
 * one concrete form, CppProxy, stores no field values in Java. Every accessor passes the proxy's
 * native handle, and any argument, straight to a matching private native method, so all reads and
 * writes land on the native object. Instances come from the static native create(), and a proxy
 * can only exist around a nonzero handle, which it registers with NativeObjectManager when built.
 */
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.IdFieldType;
import com.belritra.datacapture.id.data.PassportType;
import com.belritra.datacapture.id.data.Sex;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Code that reads or fills a result should depend on this abstract type. Nothing on the Java side
 * checks values or keeps related fields in step, so setting the full name leaves first and last
 * name as they were unless native code links them.
 */
public abstract class NativeMrzResult {

    public abstract String getDocumentCode();

    /**
     * Primitive boolean, so this flag can never come back null, unlike the boxed Integer and
     * Boolean getters further down.
     */
    public abstract boolean getNamesAreTruncated();

    public abstract String getOptionalDataInLine1();

    public abstract String getOptionalDataInLine2();

    /**
     * Raw captured text, kept apart from the parsed fields; replacing it with setCapturedMrz does
     * not re-derive any other field in Java.
     */
    public abstract String getCapturedMrz();

    /**
     * Setters return nothing, so a caller gets no Java-side sign of whether a value was accepted;
     * read it back with the matching getter if that matters.
     */
    public abstract void setDocumentCode(String documentCode);

    public abstract void setNamesAreTruncated(boolean namesAreTruncated);

    public abstract void setOptionalDataInLine1(String optionalDataInLine1);

    public abstract void setOptionalDataInLine2(String optionalDataInLine2);

    public abstract void setCapturedMrz(String capturedMrzData);

    public abstract String getFirstName();

    public abstract String getLastName();

    /**
     * Full, first and last name are three independent accessors; reading one never combines the
     * others on the Java side.
     */
    public abstract String getFullName();

    /**
     * getSexType gives the Sex enum and getSex gives text. They are separate fields with separate
     * setters, so updating one leaves the other unchanged in Java.
     */
    public abstract Sex getSexType();

    public abstract String getSex();

    /**
     * Dates are NativeDate objects, the same type used by getDateOfExpiry, getDateOfIssue and
     * getPassportDateOfExpiry, not java.time values.
     */
    public abstract NativeDate getDateOfBirth();

    public abstract String getNationality();

    public abstract String getAddress();

    public abstract IdCaptureDocumentType getDocumentType();

    /**
     * Issuing country comes in two forms, the IdCaptureRegion enum here and ISO text from
     * getIssuingCountryIso, each with its own setter.
     */
    public abstract IdCaptureRegion getIssuingCountry();

    public abstract String getIssuingCountryIso();

    public abstract String getDocumentNumber();

    public abstract NativeDate getDateOfExpiry();

    public abstract NativeDate getDateOfIssue();

    public abstract String getPersonalIdNumber();

    /**
     * Boxed Integer, like the other counts below, so null is a possible result; unboxing it into
     * an int without a check throws NullPointerException.
     */
    public abstract Integer getRenewalTimes();

    public abstract String getFullNameSimplifiedChinese();

    public abstract Integer getOmittedCharacterCountInGbkName();

    public abstract Integer getOmittedNameCount();

    public abstract String getIssuingAuthorityCode();

    /**
     * Passport issuer ISO text is a separate field from getIssuingCountryIso, each read through
     * its own native accessor.
     */
    public abstract String getPassportIssuerIso();

    public abstract String getPassportNumber();

    public abstract String getVisaNumber();

    public abstract Integer getVisaNumberOfEntries();

    /**
     * Boxed Boolean, so three results are possible: true, false or null. Test for null before
     * using it in a condition, or unboxing throws.
     */
    public abstract Boolean getVisaMultipleEntries();

    public abstract Integer getVisaDurationInDays();

    public abstract PassportType getPassportType();

    public abstract NativeDate getPassportDateOfExpiry();

    /**
     * The only getter that takes an argument: it asks about one field at a time, chosen by
     * IdFieldType, rather than returning a set of anonymized fields.
     */
    public abstract boolean isAnonymized(IdFieldType fieldType);

    public abstract void setFirstName(String firstName);

    public abstract void setLastName(String lastName);

    public abstract void setFullName(String fullName);

    public abstract void setSexType(Sex sexType);

    public abstract void setSex(String sex);

    public abstract void setDateOfBirth(NativeDate dateOfBirth);

    public abstract void setNationality(String nationality);

    public abstract void setAddress(String address);

    public abstract void setDocumentType(IdCaptureDocumentType documentType);

    public abstract void setIssuingCountry(IdCaptureRegion issuingCountry);

    public abstract void setIssuingCountryIso(String issuingCountryIso);

    public abstract void setDocumentNumber(String documentNumber);

    public abstract void setDateOfExpiry(NativeDate dateOfExpiry);

    public abstract void setDateOfIssue(NativeDate dateOfIssue);

    public abstract void setPersonalIdNumber(String personalIdNumber);

    /**
     * Takes a boxed Integer, so null can be passed to a count setter; Java does not check it
     * before it reaches native code.
     */
    public abstract void setRenewalTimes(Integer renewalTimes);

    public abstract void setFullNameSimplifiedChinese(String fullNameSimplifiedChinese);

    public abstract void setOmittedCharacterCountInGbkName(Integer omittedCharacterCountInGbkName);

    public abstract void setOmittedNameCount(Integer omittedNameCount);

    public abstract void setIssuingAuthorityCode(String issuingAuthorityCode);

    public abstract void setPassportIssuerIso(String passportIssuerIso);

    /**
     * Passport number and document number are separate fields with their own setters; setting one
     * does not fill the other in Java.
     */
    public abstract void setPassportNumber(String passportNumber);

    public abstract void setVisaNumber(String visaNumber);

    public abstract void setVisaNumberOfEntries(Integer visaNumberOfEntries);

    public abstract void setVisaMultipleEntries(Boolean multipleEntries);

    public abstract void setVisaDurationInDays(Integer visaDurationInDays);

    public abstract void setPassportType(PassportType passportType);

    public abstract void setPassportDateOfExpiry(NativeDate passportDateOfExpiry);

    /**
     * Static native factory with no Java body; the concrete object it returns, and the starting
     * value of every field, are decided in native code.
     */
    public static native NativeMrzResult create();

    /**
     * Final proxy whose overrides are each one-line calls into a private native method with
     * nativeRef as first argument. Any new accessor therefore needs an abstract method, an
     * override and a private native declaration together.
     */
    public static final class CppProxy extends NativeMrzResult {

        /**
         * Opaque handle to the native object. It is final, assigned once and never zero after
         * construction, so every native_ call made by this proxy receives the same nonzero value.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private and not called from any Java code here, so proxies are built from native code.
         * The zero check runs before any field is set, so a failed construction leaves no usable
         * proxy.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;

            // Registration comes after nativeRef is assigned, so the manager is given the proxy
            // together with a handle that has already passed the zero check.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking the raw handle rather than using this, so it can be called with only
         * the long value and no live proxy.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getDocumentCode() {
            // Like every override in this proxy, reads no Java state except nativeRef and caches
            // nothing. Each call crosses into native code again and returns whatever
            // native_getDocumentCode returns at that moment.
            return native_getDocumentCode(this.nativeRef);
        }

        @Override
        public boolean getNamesAreTruncated() {
            return native_getNamesAreTruncated(this.nativeRef);
        }

        @Override
        public String getOptionalDataInLine1() {
            return native_getOptionalDataInLine1(this.nativeRef);
        }

        @Override
        public String getOptionalDataInLine2() {
            return native_getOptionalDataInLine2(this.nativeRef);
        }

        @Override
        public String getCapturedMrz() {
            return native_getCapturedMrz(this.nativeRef);
        }

        @Override
        public void setDocumentCode(String documentCode) {
            // Setters pass the argument through unchanged; a null String or enum is not rejected
            // here, so how it is handled depends on native code.
            native_setDocumentCode(this.nativeRef, documentCode);
        }

        @Override
        public void setNamesAreTruncated(boolean namesAreTruncated) {
            native_setNamesAreTruncated(this.nativeRef, namesAreTruncated);
        }

        @Override
        public void setOptionalDataInLine1(String optionalDataInLine1) {
            native_setOptionalDataInLine1(this.nativeRef, optionalDataInLine1);
        }

        @Override
        public void setOptionalDataInLine2(String optionalDataInLine2) {
            native_setOptionalDataInLine2(this.nativeRef, optionalDataInLine2);
        }

        @Override
        public void setCapturedMrz(String capturedMrzData) {
            native_setCapturedMrz(this.nativeRef, capturedMrzData);
        }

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
            // The Sex enum instance is produced on the native side and returned as is.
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
        public String getNationality() {
            return native_getNationality(this.nativeRef);
        }

        @Override
        public String getAddress() {
            return native_getAddress(this.nativeRef);
        }

        @Override
        public IdCaptureDocumentType getDocumentType() {
            // Enum results such as IdCaptureDocumentType are built by native code; this override
            // adds no default for a missing value.
            return native_getDocumentType(this.nativeRef);
        }

        @Override
        public IdCaptureRegion getIssuingCountry() {
            return native_getIssuingCountry(this.nativeRef);
        }

        @Override
        public String getIssuingCountryIso() {
            return native_getIssuingCountryIso(this.nativeRef);
        }

        @Override
        public String getDocumentNumber() {
            return native_getDocumentNumber(this.nativeRef);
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
        public String getPersonalIdNumber() {
            return native_getPersonalIdNumber(this.nativeRef);
        }

        @Override
        public Integer getRenewalTimes() {
            // Returns the boxed Integer from native code without unboxing, so a null from
            // native_getRenewalTimes reaches the caller as null instead of throwing here.
            return native_getRenewalTimes(this.nativeRef);
        }

        @Override
        public String getFullNameSimplifiedChinese() {
            return native_getFullNameSimplifiedChinese(this.nativeRef);
        }

        @Override
        public Integer getOmittedCharacterCountInGbkName() {
            return native_getOmittedCharacterCountInGbkName(this.nativeRef);
        }

        @Override
        public Integer getOmittedNameCount() {
            return native_getOmittedNameCount(this.nativeRef);
        }

        @Override
        public String getIssuingAuthorityCode() {
            return native_getIssuingAuthorityCode(this.nativeRef);
        }

        @Override
        public String getPassportIssuerIso() {
            return native_getPassportIssuerIso(this.nativeRef);
        }

        @Override
        public String getPassportNumber() {
            return native_getPassportNumber(this.nativeRef);
        }

        @Override
        public String getVisaNumber() {
            return native_getVisaNumber(this.nativeRef);
        }

        @Override
        public Integer getVisaNumberOfEntries() {
            return native_getVisaNumberOfEntries(this.nativeRef);
        }

        @Override
        public Boolean getVisaMultipleEntries() {
            // Boxed Boolean passed straight through, so null reaches the caller without an
            // exception at this point.
            return native_getVisaMultipleEntries(this.nativeRef);
        }

        @Override
        public Integer getVisaDurationInDays() {
            return native_getVisaDurationInDays(this.nativeRef);
        }

        @Override
        public PassportType getPassportType() {
            return native_getPassportType(this.nativeRef);
        }

        @Override
        public NativeDate getPassportDateOfExpiry() {
            return native_getPassportDateOfExpiry(this.nativeRef);
        }

        @Override
        public boolean isAnonymized(IdFieldType fieldType) {
            // fieldType is forwarded without a null check; the result is a primitive boolean, so
            // it is never null.
            return native_isAnonymized(this.nativeRef, fieldType);
        }

        @Override
        public void setFirstName(String firstName) {
            native_setFirstName(this.nativeRef, firstName);
        }

        @Override
        public void setLastName(String lastName) {
            native_setLastName(this.nativeRef, lastName);
        }

        @Override
        public void setFullName(String fullName) {
            native_setFullName(this.nativeRef, fullName);
        }

        @Override
        public void setSexType(Sex sexType) {
            native_setSexType(this.nativeRef, sexType);
        }

        @Override
        public void setSex(String sex) {
            native_setSex(this.nativeRef, sex);
        }

        @Override
        public void setDateOfBirth(NativeDate dateOfBirth) {
            // The NativeDate object is handed to native code as given; this proxy keeps no
            // reference to it afterwards.
            native_setDateOfBirth(this.nativeRef, dateOfBirth);
        }

        @Override
        public void setNationality(String nationality) {
            native_setNationality(this.nativeRef, nationality);
        }

        @Override
        public void setAddress(String address) {
            native_setAddress(this.nativeRef, address);
        }

        @Override
        public void setDocumentType(IdCaptureDocumentType documentType) {
            native_setDocumentType(this.nativeRef, documentType);
        }

        @Override
        public void setIssuingCountry(IdCaptureRegion issuingCountry) {
            native_setIssuingCountry(this.nativeRef, issuingCountry);
        }

        @Override
        public void setIssuingCountryIso(String issuingCountryIso) {
            native_setIssuingCountryIso(this.nativeRef, issuingCountryIso);
        }

        @Override
        public void setDocumentNumber(String documentNumber) {
            native_setDocumentNumber(this.nativeRef, documentNumber);
        }

        @Override
        public void setDateOfExpiry(NativeDate dateOfExpiry) {
            native_setDateOfExpiry(this.nativeRef, dateOfExpiry);
        }

        @Override
        public void setDateOfIssue(NativeDate dateOfIssue) {
            native_setDateOfIssue(this.nativeRef, dateOfIssue);
        }

        @Override
        public void setPersonalIdNumber(String personalIdNumber) {
            native_setPersonalIdNumber(this.nativeRef, personalIdNumber);
        }

        @Override
        public void setRenewalTimes(Integer renewalTimes) {
            // The Integer stays boxed across the call, so passing null is possible; any unboxing
            // happens on the native side.
            native_setRenewalTimes(this.nativeRef, renewalTimes);
        }

        @Override
        public void setFullNameSimplifiedChinese(String fullNameSimplifiedChinese) {
            native_setFullNameSimplifiedChinese(this.nativeRef, fullNameSimplifiedChinese);
        }

        @Override
        public void setOmittedCharacterCountInGbkName(Integer omittedCharacterCountInGbkName) {
            native_setOmittedCharacterCountInGbkName(this.nativeRef, omittedCharacterCountInGbkName);
        }

        @Override
        public void setOmittedNameCount(Integer omittedNameCount) {
            native_setOmittedNameCount(this.nativeRef, omittedNameCount);
        }

        @Override
        public void setIssuingAuthorityCode(String issuingAuthorityCode) {
            native_setIssuingAuthorityCode(this.nativeRef, issuingAuthorityCode);
        }

        @Override
        public void setPassportIssuerIso(String passportIssuerIso) {
            native_setPassportIssuerIso(this.nativeRef, passportIssuerIso);
        }

        @Override
        public void setPassportNumber(String passportNumber) {
            native_setPassportNumber(this.nativeRef, passportNumber);
        }

        @Override
        public void setVisaNumber(String visaNumber) {
            native_setVisaNumber(this.nativeRef, visaNumber);
        }

        @Override
        public void setVisaNumberOfEntries(Integer visaNumberOfEntries) {
            native_setVisaNumberOfEntries(this.nativeRef, visaNumberOfEntries);
        }

        @Override
        public void setVisaMultipleEntries(Boolean multipleEntries) {
            native_setVisaMultipleEntries(this.nativeRef, multipleEntries);
        }

        @Override
        public void setVisaDurationInDays(Integer visaDurationInDays) {
            native_setVisaDurationInDays(this.nativeRef, visaDurationInDays);
        }

        @Override
        public void setPassportType(PassportType passportType) {
            native_setPassportType(this.nativeRef, passportType);
        }

        @Override
        public void setPassportDateOfExpiry(NativeDate passportDateOfExpiry) {
            native_setPassportDateOfExpiry(this.nativeRef, passportDateOfExpiry);
        }

        /**
         * Private native counterparts, one per public accessor, each taking nativeRef first. A
         * rename or signature change here needs the same change on the native side, or the call
         * fails to link at run time.
         */
        private native String native_getDocumentCode(long nativeRef);

        private native boolean native_getNamesAreTruncated(long nativeRef);

        private native String native_getOptionalDataInLine1(long nativeRef);

        private native String native_getOptionalDataInLine2(long nativeRef);

        private native String native_getCapturedMrz(long nativeRef);

        private native void native_setDocumentCode(long nativeRef, String documentCode);

        private native void native_setNamesAreTruncated(long nativeRef, boolean namesAreTruncated);

        private native void native_setOptionalDataInLine1(long nativeRef, String optionalDataInLine1);

        private native void native_setOptionalDataInLine2(long nativeRef, String optionalDataInLine2);

        private native void native_setCapturedMrz(long nativeRef, String capturedMrzData);

        private native String native_getFirstName(long nativeRef);

        private native String native_getLastName(long nativeRef);

        private native String native_getFullName(long nativeRef);

        /**
         * Returns a Java enum object, so the conversion from the native value to a Sex constant
         * happens on the native side.
         */
        private native Sex native_getSexType(long nativeRef);

        private native String native_getSex(long nativeRef);

        private native NativeDate native_getDateOfBirth(long nativeRef);

        private native String native_getNationality(long nativeRef);

        private native String native_getAddress(long nativeRef);

        private native IdCaptureDocumentType native_getDocumentType(long nativeRef);

        private native IdCaptureRegion native_getIssuingCountry(long nativeRef);

        private native String native_getIssuingCountryIso(long nativeRef);

        private native String native_getDocumentNumber(long nativeRef);

        private native NativeDate native_getDateOfExpiry(long nativeRef);

        private native NativeDate native_getDateOfIssue(long nativeRef);

        private native String native_getPersonalIdNumber(long nativeRef);

        /**
         * Declared Integer rather than int, which lets native code return null; every Integer and
         * Boolean native here allows the same.
         */
        private native Integer native_getRenewalTimes(long nativeRef);

        private native String native_getFullNameSimplifiedChinese(long nativeRef);

        private native Integer native_getOmittedCharacterCountInGbkName(long nativeRef);

        private native Integer native_getOmittedNameCount(long nativeRef);

        private native String native_getIssuingAuthorityCode(long nativeRef);

        private native String native_getPassportIssuerIso(long nativeRef);

        private native String native_getPassportNumber(long nativeRef);

        private native String native_getVisaNumber(long nativeRef);

        private native Integer native_getVisaNumberOfEntries(long nativeRef);

        private native Boolean native_getVisaMultipleEntries(long nativeRef);

        private native Integer native_getVisaDurationInDays(long nativeRef);

        private native PassportType native_getPassportType(long nativeRef);

        private native NativeDate native_getPassportDateOfExpiry(long nativeRef);

        /**
         * Takes the IdFieldType object alongside the handle, the only private getter with a second
         * argument.
         */
        private native boolean native_isAnonymized(long nativeRef, IdFieldType fieldType);

        private native void native_setFirstName(long nativeRef, String firstName);

        private native void native_setLastName(long nativeRef, String lastName);

        private native void native_setFullName(long nativeRef, String fullName);

        private native void native_setSexType(long nativeRef, Sex sexType);

        private native void native_setSex(long nativeRef, String sex);

        private native void native_setDateOfBirth(long nativeRef, NativeDate dateOfBirth);

        private native void native_setNationality(long nativeRef, String nationality);

        private native void native_setAddress(long nativeRef, String address);

        /**
         * Enum arguments such as IdCaptureDocumentType cross as Java objects, so the native side
         * converts them back.
         */
        private native void native_setDocumentType(long nativeRef, IdCaptureDocumentType documentType);

        private native void native_setIssuingCountry(long nativeRef, IdCaptureRegion issuingCountry);

        private native void native_setIssuingCountryIso(long nativeRef, String issuingCountryIso);

        private native void native_setDocumentNumber(long nativeRef, String documentNumber);

        private native void native_setDateOfExpiry(long nativeRef, NativeDate dateOfExpiry);

        private native void native_setDateOfIssue(long nativeRef, NativeDate dateOfIssue);

        private native void native_setPersonalIdNumber(long nativeRef, String personalIdNumber);

        /**
         * Receives the Integer object, or null, exactly as setRenewalTimes got it.
         */
        private native void native_setRenewalTimes(long nativeRef, Integer renewalTimes);

        private native void native_setFullNameSimplifiedChinese(long nativeRef, String fullNameSimplifiedChinese);

        private native void native_setOmittedCharacterCountInGbkName(long nativeRef, Integer omittedCharacterCountInGbkName);

        private native void native_setOmittedNameCount(long nativeRef, Integer omittedNameCount);

        private native void native_setIssuingAuthorityCode(long nativeRef, String issuingAuthorityCode);

        private native void native_setPassportIssuerIso(long nativeRef, String passportIssuerIso);

        private native void native_setPassportNumber(long nativeRef, String passportNumber);

        private native void native_setVisaNumber(long nativeRef, String visaNumber);

        private native void native_setVisaNumberOfEntries(long nativeRef, Integer visaNumberOfEntries);

        private native void native_setVisaMultipleEntries(long nativeRef, Boolean multipleEntries);

        private native void native_setVisaDurationInDays(long nativeRef, Integer visaDurationInDays);

        private native void native_setPassportType(long nativeRef, PassportType passportType);

        private native void native_setPassportDateOfExpiry(long nativeRef, NativeDate passportDateOfExpiry);
    }
}
