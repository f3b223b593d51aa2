/*
 * Wraps a native captured-ID record and exposes its fields as Kotlin properties, most of them read
 * from nativeImpl again on every access. Nested results (mobile document, barcode, MRZ, VIZ,
 * mobile document OCR, images, verification) are converted on first read through lazy and then
 * cached for the life of the instance. The document getter turns the native document type into a
 * document object, and most of the is* checks go through it. nfc is the only value held by this
 * wrapper alone and the only one that can be reassigned. Instances are built from a native record,
 * either directly or by parsing JSON in fromJson.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.id.capture.DriverLicense
import com.belritra.datacapture.id.capture.HealthInsuranceCard
import com.belritra.datacapture.id.capture.IdCaptureDocument
import com.belritra.datacapture.id.capture.IdCard
import com.belritra.datacapture.id.capture.Passport
import com.belritra.datacapture.id.capture.RegionSpecific
import com.belritra.datacapture.id.capture.ResidencePermit
import com.belritra.datacapture.id.capture.VisaIcao
import com.belritra.datacapture.id.capture.VisaLetter
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.verification.VerificationResult

/**
 * Contains the captured data from a document.
 */
@Mockable
class CapturedId internal constructor(
    internal val nativeImpl: NativeCapturedId
) {

    val firstName: String?
        get() = nativeImpl.firstName

    val lastName: String?
        get() = nativeImpl.lastName

    val fullName: String?
        get() = nativeImpl.fullName

    /**
     * The !! means this getter throws NullPointerException when the native value is null, and
     * equals and hashCode read it too, so they throw in that case as well.
     */
    val sexType: Sex
        get() = nativeImpl.sexType!!

    val sex: String?
        get() = nativeImpl.sex

    val dateOfBirth: DateResult?
        get() = nativeImpl.dateOfBirth?.toDateResult()

    val age: Int?
        get() = nativeImpl.age

    val nationality: String?
        get() = nativeImpl.nationality

    val nationalityISO: String?
        get() = nativeImpl.nationalityISO

    val address: String?
        get() = nativeImpl.address

    /**
     * A new document object is built on every read, so equals here depends on the document
     * classes' own equality. REGION_SPECIFIC is the one case that uses the native subtype instead
     * of issuingCountry, and it yields null when that subtype is missing. Any type not matched
     * yields null.
     */
    val document: IdCaptureDocument?
        get() = when (nativeImpl.documentType) {
            IdCaptureDocumentType.ID_CARD -> IdCard(issuingCountry)
            IdCaptureDocumentType.DRIVER_LICENSE -> DriverLicense(issuingCountry)
            IdCaptureDocumentType.PASSPORT -> Passport(issuingCountry)
            IdCaptureDocumentType.VISA_ICAO -> VisaIcao(issuingCountry)
            IdCaptureDocumentType.REGION_SPECIFIC ->
                nativeImpl.documentSubtype?.let { subType -> RegionSpecific(subType) }

            IdCaptureDocumentType.RESIDENCE_PERMIT -> ResidencePermit(issuingCountry)
            IdCaptureDocumentType.HEALTH_INSURANCE_CARD -> HealthInsuranceCard(issuingCountry)
            IdCaptureDocumentType.VISA_LETTER -> VisaLetter(issuingCountry)
            else -> null
        }

    /**
     * Forced non-null with !!. Every document branch except REGION_SPECIFIC reads it, so document
     * throws for those types when the native value is null.
     */
    val issuingCountry: IdCaptureRegion
        get() = nativeImpl.issuingCountry!!

    val issuingCountryIso: String?
        get() = nativeImpl.issuingCountryIso

    val documentNumber: String?
        get() = nativeImpl.documentNumber

    val visaNumber: String?
        get() = nativeImpl.visaNumber

    val passportNumber: String?
        get() = nativeImpl.passportNumber

    val documentAdditionalNumber: String?
        get() = nativeImpl.documentAdditionalNumber

    val dateOfExpiry: DateResult?
        get() = nativeImpl.dateOfExpiry?.toDateResult()

    val isExpired: Boolean?
        get() = nativeImpl.isExpired

    val isCitizenPassport: Boolean
        get() = nativeImpl.isCitizenPassport

    val isCapturingComplete: Boolean
        get() = nativeImpl.isCapturingComplete

    /**
     * Also forced with !!, so reading it throws when the native value is null.
     */
    val usRealIdStatus: UsRealIdStatus
        get() = nativeImpl.usRealIdStatus!!

    val dateOfIssue: DateResult?
        get() = nativeImpl.dateOfIssue?.toDateResult()

    /**
     * Starts as null and is never filled from nativeImpl. Because equals and hashCode include it,
     * setting it after an instance is stored in a hash-based collection changes that instance's
     * hash code.
     */
    var nfc: NfcResult? = null

    /**
     * With lazy, the conversion runs once, on first read, and the result is reused afterwards. A
     * null native result stays null.
     */
    val mobileDocument: MobileDocumentResult? by lazy {
        nativeImpl.mobileDocumentResult?.let { nativeResults ->
            MobileDocumentResult.forNativeImpl(nativeResults)
        }
    }

    val barcode: BarcodeResult? by lazy {
        nativeImpl.barcodeResult?.let { nativeResults ->
            BarcodeResult.forNativeImpl(nativeResults)
        }
    }

    val mrz: MrzResult? by lazy {
        nativeImpl.mrzResult?.let { nativeResults ->
            MrzResult.forNativeImpl(nativeResults)
        }
    }

    val viz: VizResult? by lazy {
        nativeImpl.vizResult?.let { nativeResults ->
            VizResult.forNativeImpl(nativeResults)
        }
    }

    val mobileDocumentOcr: MobileDocumentOcrResult? by lazy {
        nativeImpl.mobileDocumentOcrResult?.let { nativeResults ->
            MobileDocumentOcrResult.forNativeImpl(nativeResults)
        }
    }

    /**
     * The !! is evaluated inside lazy. If the native images are null, each read throws again,
     * because lazy caches only a successful value.
     */
    val images: IdImages by lazy {
        IdImages.forNativeImpl(nativeImpl.images!!)
    }

    /**
     * Converted once and cached in the same way as the other nested results.
     */
    val verificationResult: VerificationResult? by lazy {
        nativeImpl.verificationResult?.let { nativeResults ->
            VerificationResult.forNativeImpl(nativeResults)
        }
    }

    /**
     * Read from the native record on each access. isAnonymized below checks a single field through
     * the same native record.
     */
    val anonymizedFields: Set<IdFieldType>
        get() = nativeImpl.anonymizedFields

    val rejectionDiagnosticJSON: String
        get() = nativeImpl.rejectionDiagnosticJson

    fun isAnonymized(field: IdFieldType): Boolean {
        return nativeImpl.isAnonymized(field)
    }

    /**
     * True only when document is non-null and reports this kind. A null document, including a
     * REGION_SPECIFIC record without a subtype, gives false. Each read builds a new document
     * object.
     */
    val isIdCard: Boolean
        get() = document?.isIdCard == true

    val isDriverLicense: Boolean
        get() = document?.isDriverLicense == true

    val isPassport: Boolean
        get() = document?.isPassport == true

    val isVisaIcao: Boolean
        get() = document?.isVisaIcao == true

    /**
     * Unlike the other is* checks, this asks the native record directly with the given subtype and
     * does not go through document.
     */
    fun isRegionSpecific(subtype: RegionSpecificSubtype): Boolean {
        return nativeImpl.isRegionSpecific(subtype)
    }

    val isResidencePermit: Boolean
        get() = document?.isResidencePermit == true

    val isHealthInsuranceCard: Boolean
        get() = document?.isHealthInsuranceCard == true

    val isVisaLetter: Boolean
        get() = document?.isVisaLetter == true

    /**
     * toJson and toJsonWithoutImages both serialize through the native record. fromJson builds a
     * new instance from such a string.
     */
    fun toJson(): String {
        return nativeImpl.toJson()
    }

    fun toJsonWithoutImages(): String {
        return nativeImpl.toJsonWithoutImages()
    }

    /**
     * Compares the public values one by one and stops at the first difference. Reading them forces
     * every lazy result on both instances and builds a document object for each. nationalityISO
     * and usRealIdStatus are not among the compared values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CapturedId) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (fullName != other.fullName) return false
        if (sexType != other.sexType) return false
        if (sex != other.sex) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (age != other.age) return false
        if (nationality != other.nationality) return false
        if (address != other.address) return false
        if (document != other.document) return false
        if (issuingCountry != other.issuingCountry) return false
        if (issuingCountryIso != other.issuingCountryIso) return false
        if (documentNumber != other.documentNumber) return false
        if (visaNumber != other.visaNumber) return false
        if (passportNumber != other.passportNumber) return false
        if (dateOfExpiry != other.dateOfExpiry) return false
        if (isExpired != other.isExpired) return false
        if (isCitizenPassport != other.isCitizenPassport) return false
        if (isCapturingComplete != other.isCapturingComplete) return false
        if (dateOfIssue != other.dateOfIssue) return false
        if (barcode != other.barcode) return false
        if (mrz != other.mrz) return false
        if (viz != other.viz) return false
        if (mobileDocumentOcr != other.mobileDocumentOcr) return false
        if (mobileDocument != other.mobileDocument) return false
        if (nfc != other.nfc) return false
        if (images != other.images) return false
        if (verificationResult != other.verificationResult) return false
        if (anonymizedFields != other.anonymizedFields) return false
        if (rejectionDiagnosticJSON != other.rejectionDiagnosticJSON) return false

        return true
    }

    /**
     * Uses the same values as equals, so equal instances get equal hashes. Starts from 17 and
     * multiplies by 31 before adding each hash, with null adding 0. For example, after firstName
     * the result is 31 * 17 + h = 527 + h, and Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + sexType.hashCode()
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + issuingCountry.hashCode()
        result = 31 * result + (issuingCountryIso?.hashCode() ?: 0)
        result = 31 * result + (documentNumber?.hashCode() ?: 0)
        result = 31 * result + (visaNumber?.hashCode() ?: 0)
        result = 31 * result + (passportNumber?.hashCode() ?: 0)
        result = 31 * result + (dateOfExpiry?.hashCode() ?: 0)
        result = 31 * result + (isExpired?.hashCode() ?: 0)
        result = 31 * result + isCitizenPassport.hashCode()
        result = 31 * result + isCapturingComplete.hashCode()
        result = 31 * result + (dateOfIssue?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (mrz?.hashCode() ?: 0)
        result = 31 * result + (viz?.hashCode() ?: 0)
        result = 31 * result + (mobileDocumentOcr?.hashCode() ?: 0)
        result = 31 * result + (mobileDocument?.hashCode() ?: 0)
        result = 31 * result + (nfc?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + (verificationResult?.hashCode() ?: 0)
        result = 31 * result + anonymizedFields.hashCode()
        result = 31 * result + rejectionDiagnosticJSON.hashCode()

        return result
    }

    companion object {
        @JvmStatic
        fun fromJson(jsonData: String): CapturedId {
            // Wraps the string in a JsonValue and passes its internal implementation to the native
            // factory. The result carries no nfc value, since nfc is held only on the wrapper.
            return CapturedId(NativeCapturedId.createFromJsonValue(JsonValue(jsonData)._impl()))
        }

        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeCapturedId): CapturedId {
            return CapturedId(nativeImpl)
        }
    }
}
