/*
 * Java face of a native captured-ID record: holder data, document identity and dates, per-source
 * results, anonymization queries, capture timing and JSON export. The abstract class fixes the
 * contract, and CppProxy fulfils every method by passing its stored native handle to a matching
 * private native method. No value is cached on the Java side, so each getter crosses into native
 * code on every call. Instances come from the two static native factories, either empty or rebuilt
 * from a parsed JSON value, and are then filled through the setters.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.id.data.IdCaptureDocumentType;
import com.belritra.datacapture.id.data.IdCaptureRegion;
import com.belritra.datacapture.id.data.IdFieldType;
import com.belritra.datacapture.id.data.RegionSpecificSubtype;
import com.belritra.datacapture.id.data.Sex;
import com.belritra.datacapture.id.data.UsRealIdStatus;
import com.belritra.datacapture.id.internal.module.verification.NativeVerificationResult;
import com.belritra.djinni.NativeObjectManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every accessor is abstract, and CppProxy is the only subclass in this file, so all behaviour
 * shown here is a native call.
 */
public abstract class NativeCapturedId {
    public abstract @Nullable String getFirstName();

    public abstract @Nullable String getLastName();

    public abstract @Nullable String getFullName();

    public abstract @Nullable Sex getSexType();

    public abstract @Nullable String getSex();

    public abstract @Nullable NativeDate getDateOfBirth();

    /**
     * Boxed Integer rather than int, so the native side can return null as well as a number.
     */
    public abstract @Nullable Integer getAge();

    public abstract @Nullable String getNationality();

    public abstract @Nullable String getNationalityISO();

    public abstract @Nullable String getAddress();

    public abstract @Nullable IdCaptureDocumentType getDocumentType();

    public abstract @Nullable RegionSpecificSubtype getDocumentSubtype();

    public abstract @Nullable IdCaptureRegion getIssuingCountry();

    public abstract @Nullable String getIssuingCountryIso();

    public abstract @Nullable String getDocumentNumber();

    public abstract @Nullable String getVisaNumber();

    public abstract @Nullable String getPassportNumber();

    public abstract @Nullable String getDocumentAdditionalNumber();

    public abstract @Nullable NativeDate getDateOfExpiry();

    /**
     * Boxed Boolean gives three outcomes: true, false, or null. Callers must check for null before
     * unboxing, or they get a NullPointerException.
     */
    public abstract @Nullable Boolean isExpired();

    public abstract @Nullable NativeDate getDateOfIssue();

    public abstract @Nullable UsRealIdStatus getUsRealIdStatus();

    public abstract @Nullable NativeIdImages getImages();

    public abstract @Nullable NativeBarcodeResult getBarcodeResult();

    public abstract @Nullable NativeMobileDocumentResult getMobileDocumentResult();

    public abstract @Nullable NativeMrzResult getMrzResult();

    public abstract @Nullable NativeVizResult getVizResult();

    public abstract @Nullable NativeMobileDocumentOcrResult getMobileDocumentOcrResult();

    public abstract @Nullable NativeVerificationResult getVerificationResult();

    /**
     * Costs one native round trip for each field asked about. When checking many fields,
     * getAnonymizedFields fetches the whole set in one crossing.
     */
    public abstract boolean isAnonymized(@NonNull IdFieldType field);

    public abstract @NonNull HashSet<IdFieldType> getAnonymizedFields();

    /**
     * Asks about one given subtype, whereas getDocumentSubtype returns the single subtype the
     * record holds, or null.
     */
    public abstract boolean isRegionSpecific(@NonNull RegionSpecificSubtype subtype);

    public abstract boolean isCitizenPassport();

    /**
     * Read side of the flag that setCapturingComplete raises. The setter takes no argument, so
     * nothing in this contract lowers the flag again.
     */
    public abstract boolean isCapturingComplete();

    /**
     * Returns the rejection diagnostic as a JSON string.
     */
    public abstract @NonNull String getRejectionDiagnosticJson();

    /**
     * Front and back timing values are boxed Integers, so each may be null independently of the
     * other side.
     */
    public abstract @Nullable Integer getFrontDurationMs();

    public abstract @Nullable Integer getFrontLockFrames();

    public abstract @Nullable Integer getBackDurationMs();

    public abstract @Nullable Integer getBackLockFrames();

    /**
     * Each setter accepts null, so passing null is how the contract lets a caller hand over no
     * result for that source.
     */
    public abstract void setImages(@Nullable NativeIdImages images);

    public abstract void setBarcodeResult(@Nullable NativeBarcodeResult result);

    public abstract void setMobileDocumentResult(@Nullable NativeMobileDocumentResult result);

    public abstract void setMrzResult(@Nullable NativeMrzResult result);

    public abstract void setVizResult(@Nullable NativeVizResult result);

    public abstract void setMobileDocumentOcrResult(@Nullable NativeMobileDocumentOcrResult result);

    public abstract void setVerificationResult(@Nullable NativeVerificationResult result);

    public abstract void setCapturingComplete();

    /**
     * Two exports that differ only in the images. Use toJsonWithoutImages when the output must
     * stay small, for example for logging.
     */
    public abstract @NonNull String toJson();

    public abstract @NonNull String toJsonWithoutImages();

    /**
     * Returns a record built entirely on the native side. The only Java type that can wrap a
     * native handle here is CppProxy, whose constructor is private.
     */
    public static native @NonNull NativeCapturedId create();

    /**
     * Rebuilds a record from an already parsed NativeJsonValue rather than from a String, so text
     * from toJson has to be parsed into that type first.
     */
    public static native @NonNull NativeCapturedId createFromJsonValue(@NonNull NativeJsonValue json);

    /**
     * Final proxy that holds one native handle and forwards every call. Its private constructor
     * can be reached only from native code, such as the static factories.
     */
    public static final class CppProxy extends NativeCapturedId
    {
        /**
         * Raw native handle, fixed for the proxy's lifetime and passed as the first argument of
         * every native_ method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Order matters here. The handle is validated before it is stored, and it is registered
         * only after the field is set, so a zero handle throws before any registration happens.
         */
        private CppProxy(long nativeRef)
        {
            // Zero is the one handle value rejected. It fails fast with a RuntimeException instead
            // of creating a proxy whose every later call would use that value.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Hands this proxy and its handle to NativeObjectManager.register, which is the only
            // lifecycle step performed in Java.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public @Nullable String getFirstName()
        {
            // Same shape as every other override below: pass the stored handle, return the native
            // result unchanged, and add no Java-side check or conversion.
            return native_getFirstName(this.nativeRef);
        }

        /**
         * Declared as an instance method but still given the handle explicitly, so the native side
         * reads the handle from the argument rather than from the object's field.
         */
        private native @Nullable String native_getFirstName(long _nativeRef);

        @Override
        public @Nullable String getLastName()
        {
            return native_getLastName(this.nativeRef);
        }

        private native @Nullable String native_getLastName(long _nativeRef);

        @Override
        public @Nullable String getFullName()
        {
            return native_getFullName(this.nativeRef);
        }

        private native @Nullable String native_getFullName(long _nativeRef);

        @Override
        public @Nullable Sex getSexType()
        {
            return native_getSexType(this.nativeRef);
        }

        private native @Nullable Sex native_getSexType(long _nativeRef);

        @Override
        public @Nullable String getSex()
        {
            return native_getSex(this.nativeRef);
        }

        private native @Nullable String native_getSex(long _nativeRef);

        @Override
        public @Nullable NativeDate getDateOfBirth()
        {
            return native_getDateOfBirth(this.nativeRef);
        }

        private native @Nullable NativeDate native_getDateOfBirth(long _nativeRef);

        @Override
        public @Nullable Integer getAge()
        {
            return native_getAge(this.nativeRef);
        }

        private native @Nullable Integer native_getAge(long _nativeRef);

        @Override
        public @Nullable String getNationality()
        {
            return native_getNationality(this.nativeRef);
        }

        private native @Nullable String native_getNationality(long _nativeRef);

        @Override
        public @Nullable String getNationalityISO()
        {
            return native_getNationalityISO(this.nativeRef);
        }

        private native @Nullable String native_getNationalityISO(long _nativeRef);

        @Override
        public @Nullable String getAddress()
        {
            return native_getAddress(this.nativeRef);
        }

        private native @Nullable String native_getAddress(long _nativeRef);

        @Override
        public @Nullable IdCaptureDocumentType getDocumentType()
        {
            return native_getDocumentType(this.nativeRef);
        }

        private native @Nullable IdCaptureDocumentType native_getDocumentType(long _nativeRef);

        @Override
        public @Nullable RegionSpecificSubtype getDocumentSubtype()
        {
            return native_getDocumentSubtype(this.nativeRef);
        }

        private native @Nullable RegionSpecificSubtype native_getDocumentSubtype(long _nativeRef);

        @Override
        public @Nullable IdCaptureRegion getIssuingCountry()
        {
            return native_getIssuingCountry(this.nativeRef);
        }

        private native @Nullable IdCaptureRegion native_getIssuingCountry(long _nativeRef);

        @Override
        public @Nullable String getIssuingCountryIso()
        {
            return native_getIssuingCountryIso(this.nativeRef);
        }

        private native @Nullable String native_getIssuingCountryIso(long _nativeRef);

        @Override
        public @Nullable String getDocumentNumber()
        {
            return native_getDocumentNumber(this.nativeRef);
        }

        private native @Nullable String native_getDocumentNumber(long _nativeRef);

        @Override
        public @Nullable String getVisaNumber()
        {
            return native_getVisaNumber(this.nativeRef);
        }

        private native @Nullable String native_getVisaNumber(long _nativeRef);

        @Override
        public @Nullable String getPassportNumber()
        {
            return native_getPassportNumber(this.nativeRef);
        }

        private native @Nullable String native_getPassportNumber(long _nativeRef);

        @Override
        public @Nullable String getDocumentAdditionalNumber()
        {
            return native_getDocumentAdditionalNumber(this.nativeRef);
        }

        private native @Nullable String native_getDocumentAdditionalNumber(long _nativeRef);

        @Override
        public @Nullable NativeDate getDateOfExpiry()
        {
            return native_getDateOfExpiry(this.nativeRef);
        }

        private native @Nullable NativeDate native_getDateOfExpiry(long _nativeRef);

        @Override
        public @Nullable Boolean isExpired()
        {
            return native_isExpired(this.nativeRef);
        }

        private native @Nullable Boolean native_isExpired(long _nativeRef);

        @Override
        public @Nullable NativeDate getDateOfIssue()
        {
            return native_getDateOfIssue(this.nativeRef);
        }

        private native @Nullable NativeDate native_getDateOfIssue(long _nativeRef);

        @Override
        public @Nullable UsRealIdStatus getUsRealIdStatus()
        {
            return native_getUsRealIdStatus(this.nativeRef);
        }

        private native @Nullable UsRealIdStatus native_getUsRealIdStatus(long _nativeRef);

        @Override
        public @Nullable NativeIdImages getImages()
        {
            return native_getImages(this.nativeRef);
        }

        private native @Nullable NativeIdImages native_getImages(long _nativeRef);

        @Override
        public @Nullable NativeBarcodeResult getBarcodeResult()
        {
            return native_getBarcodeResult(this.nativeRef);
        }

        private native @Nullable NativeBarcodeResult native_getBarcodeResult(long _nativeRef);

        @Override
        public @Nullable NativeMobileDocumentResult getMobileDocumentResult()
        {
            return native_getMobileDocumentResult(this.nativeRef);
        }

        private native @Nullable NativeMobileDocumentResult native_getMobileDocumentResult(long _nativeRef);

        @Override
        public @Nullable NativeMrzResult getMrzResult()
        {
            return native_getMrzResult(this.nativeRef);
        }

        private native @Nullable NativeMrzResult native_getMrzResult(long _nativeRef);

        @Override
        public @Nullable NativeVizResult getVizResult()
        {
            return native_getVizResult(this.nativeRef);
        }

        private native @Nullable NativeVizResult native_getVizResult(long _nativeRef);

        @Override
        public @Nullable NativeMobileDocumentOcrResult getMobileDocumentOcrResult()
        {
            return native_getMobileDocumentOcrResult(this.nativeRef);
        }

        private native @Nullable NativeMobileDocumentOcrResult native_getMobileDocumentOcrResult(long _nativeRef);

        @Override
        public @Nullable NativeVerificationResult getVerificationResult()
        {
            return native_getVerificationResult(this.nativeRef);
        }

        private native @Nullable NativeVerificationResult native_getVerificationResult(long _nativeRef);

        @Override
        public boolean isAnonymized(@NonNull IdFieldType field)
        {
            // Passes the enum value straight through, so converting IdFieldType happens on the
            // native side.
            return native_isAnonymized(this.nativeRef, field);
        }

        private native boolean native_isAnonymized(long _nativeRef, @NonNull IdFieldType field);

        @Override
        public @NonNull HashSet<IdFieldType> getAnonymizedFields()
        {
            // The set comes from the native call on each invocation; nothing is held in a Java
            // field.
            return native_getAnonymizedFields(this.nativeRef);
        }

        private native @NonNull HashSet<IdFieldType> native_getAnonymizedFields(long _nativeRef);

        @Override
        public boolean isRegionSpecific(@NonNull RegionSpecificSubtype subtype)
        {
            return native_isRegionSpecific(this.nativeRef, subtype);
        }

        private native boolean native_isRegionSpecific(long _nativeRef, @NonNull RegionSpecificSubtype subtype);

        @Override
        public boolean isCitizenPassport()
        {
            return native_isCitizenPassport(this.nativeRef);
        }

        private native boolean native_isCitizenPassport(long _nativeRef);

        @Override
        public boolean isCapturingComplete()
        {
            return native_isCapturingComplete(this.nativeRef);
        }

        private native boolean native_isCapturingComplete(long _nativeRef);

        @Override
        public @NonNull String getRejectionDiagnosticJson()
        {
            // Non-null by contract, so callers parse the returned text without a null check.
            return native_getRejectionDiagnosticJson(this.nativeRef);
        }

        private native @NonNull String native_getRejectionDiagnosticJson(long _nativeRef);

        @Override
        public @Nullable Integer getFrontDurationMs()
        {
            return native_getFrontDurationMs(this.nativeRef);
        }

        private native @Nullable Integer native_getFrontDurationMs(long _nativeRef);

        @Override
        public @Nullable Integer getFrontLockFrames()
        {
            return native_getFrontLockFrames(this.nativeRef);
        }

        private native @Nullable Integer native_getFrontLockFrames(long _nativeRef);

        @Override
        public @Nullable Integer getBackDurationMs()
        {
            return native_getBackDurationMs(this.nativeRef);
        }

        private native @Nullable Integer native_getBackDurationMs(long _nativeRef);

        @Override
        public @Nullable Integer getBackLockFrames()
        {
            return native_getBackLockFrames(this.nativeRef);
        }

        private native @Nullable Integer native_getBackLockFrames(long _nativeRef);

        @Override
        public void setImages(@Nullable NativeIdImages images)
        {
            // Null is forwarded as is; how the native side treats it decides whether a stored
            // value is cleared.
            native_setImages(this.nativeRef, images);
        }

        private native void native_setImages(long _nativeRef, @Nullable NativeIdImages images);

        @Override
        public void setBarcodeResult(@Nullable NativeBarcodeResult result)
        {
            native_setBarcodeResult(this.nativeRef, result);
        }

        private native void native_setBarcodeResult(long _nativeRef, @Nullable NativeBarcodeResult result);

        @Override
        public void setMobileDocumentResult(@Nullable NativeMobileDocumentResult result)
        {
            native_setMobileDocumentResult(this.nativeRef, result);
        }

        private native void native_setMobileDocumentResult(long _nativeRef, @Nullable NativeMobileDocumentResult result);

        @Override
        public void setMrzResult(@Nullable NativeMrzResult result)
        {
            native_setMrzResult(this.nativeRef, result);
        }

        private native void native_setMrzResult(long _nativeRef, @Nullable NativeMrzResult result);

        @Override
        public void setVizResult(@Nullable NativeVizResult result)
        {
            native_setVizResult(this.nativeRef, result);
        }

        private native void native_setVizResult(long _nativeRef, @Nullable NativeVizResult result);

        @Override
        public void setMobileDocumentOcrResult(@Nullable NativeMobileDocumentOcrResult result)
        {
            native_setMobileDocumentOcrResult(this.nativeRef, result);
        }

        private native void native_setMobileDocumentOcrResult(long _nativeRef, @Nullable NativeMobileDocumentOcrResult result);

        @Override
        public void setVerificationResult(@Nullable NativeVerificationResult result)
        {
            native_setVerificationResult(this.nativeRef, result);
        }

        private native void native_setVerificationResult(long _nativeRef, @Nullable NativeVerificationResult result);

        @Override
        public void setCapturingComplete()
        {
            // Takes only the handle. Once this returns, isCapturingComplete reads the flag from
            // the same native object.
            native_setCapturingComplete(this.nativeRef);
        }

        private native void native_setCapturingComplete(long _nativeRef);

        @Override
        public @NonNull String toJson()
        {
            // Export is built natively on each call, so two calls with setters between them can
            // return different text.
            return native_toJson(this.nativeRef);
        }

        private native @NonNull String native_toJson(long _nativeRef);

        @Override
        public @NonNull String toJsonWithoutImages()
        {
            return native_toJsonWithoutImages(this.nativeRef);
        }

        private native @NonNull String native_toJsonWithoutImages(long _nativeRef);

        /**
         * Static and keyed by a raw handle rather than by a proxy, so it can be called with a
         * handle alone, without a live CppProxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
