package com.belritra.datacapture.id.data

import android.graphics.BitmapFactory
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeMobileDocumentResult

/**
 * Data from an mDoc (mobile Driving License / mobile Identity Document).
 */
@Mockable
class MobileDocumentResult private constructor(private val nativeImpl: NativeMobileDocumentResult) {

    /**
     * The portrait of the document holder.
     */
    val portrait by lazy {
        // The native portrait must be non-null, since the !! throws otherwise. An empty array
        // means no portrait and gives null without attempting a decode. The result is decoded
        // once, then cached.
        nativeImpl.getPortrait()!!
            .takeIf { it.isNotEmpty() }
            ?.let { this.toBitmap(it) }
    }

    /**
     * The signature of the document holder.
     */
    val signature by lazy {
        // Same rule as portrait: non-null required, empty array gives null, decoded once and
        // cached.
        nativeImpl.getSignature()!!
            .takeIf { it.isNotEmpty() }
            ?.let { this.toBitmap(it) }
    }

    /**
     * The authority responsible for issuing the mDoc.
     */
    val issuingAuthority: String get() = nativeImpl.getIssuingAuthority()

    /**
     * The administrative number.
     */
    val administrativeNumber get() = nativeImpl.getAdministrativeNumber()

    /**
     * The height of the document holder.
     */
    val height get() = nativeImpl.getHeight()

    /**
     * The weight of the document holder.
     */
    val weight get() = nativeImpl.getWeight()

    /**
     * The eye color of the document holder.
     */
    val eyeColor get() = nativeImpl.getEyeColor()

    /**
     * The hair color of the document holder.
     */
    val hairColor get() = nativeImpl.getHairColor()

    /**
     * The birth place of the document holder.
     */
    val birthPlace get() = nativeImpl.getBirthPlace()

    /**
     * The driving license categories.
     */
    val drivingLicenseCategories
        get() = nativeImpl.getDrivingLicenseCategories().map {
            // Not cached: every read calls the native getter and builds a new list of wrappers.
            DrivingLicenseCategory.forNativeImpl(it)
        }

    /**
     * The resident city of the document holder.
     */
    val residentCity get() = nativeImpl.getResidentCity()

    /**
     * The resident country of the document holder.
     */
    val residentCountry get() = nativeImpl.getResidentCountry()

    /**
     * The first name of the document holder.
     */
    val firstName get() = nativeImpl.getFirstName()

    /**
     * The last name of the document holder.
     */
    val lastName get() = nativeImpl.getLastName()

    /**
     * The full name of the document holder.
     */
    val fullName get() = nativeImpl.getFullName()

    /**
     * Sex of the document holder.
     */
    val sex get() = nativeImpl.getSex()

    /**
     * Returns the date of birth.
     */
    val dateOfBirth get() = nativeImpl.getDateOfBirth()?.let {
        // A null date stays null; otherwise it is converted anew on each read, since this getter
        // is not cached.
        it.toDateResult()
    }

    /**
     * Returns the age of the holder, or null.
     */
    val age get() = nativeImpl.getAge()

    /**
     * Returns the nationality of the holder, or null.
     */
    val nationality get() = nativeImpl.getNationality()

    /**
     * Returns the address of the holder.
     */
    val address get() = nativeImpl.getAddress()

    /**
     * Returns the country in which the driving licence or ID was issued.
     */
    val issuingCountryIso get() = nativeImpl.getIssuingCountryIso()

    /**
     * Returns the iso code of the jurisdiction in which the driving licence or ID was issued.
     */
    val issuingJurisdictionIso get() = nativeImpl.getIssuingJurisdictionIso()

    /**
     * Returns the document number.
     */
    val documentNumber get() = nativeImpl.getDocumentNumber()

    /**
     * Returns the date of expiry, or null if non available.
     */
    val dateOfExpiry get() = nativeImpl.getDateOfExpiry()?.let {
        it.toDateResult()
    }

    /**
     * Returns the date of issue, or null if non available.
     */
    val dateOfIssue get() = nativeImpl.getDateOfIssue()?.let {
        it.toDateResult()
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image, so a non-empty portrait
     * or signature can still be null.
     */
    private fun toBitmap(bytes: ByteArray) =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /**
     * Value equality over every exposed field, so wrappers around different native objects are
     * equal when their data match. Evaluating it decodes portrait and signature if not yet cached
     * and calls every native getter on both sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileDocumentResult) return false
        // Fields are compared in the same order as hashCode combines them; add a new field to both
        // places.
        return portrait == other.portrait &&
            signature == other.signature &&
            issuingAuthority == other.issuingAuthority &&
            administrativeNumber == other.administrativeNumber &&
            height == other.height &&
            weight == other.weight &&
            eyeColor == other.eyeColor &&
            hairColor == other.hairColor &&
            birthPlace == other.birthPlace &&
            drivingLicenseCategories == other.drivingLicenseCategories &&
            residentCity == other.residentCity &&
            residentCountry == other.residentCountry &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            fullName == other.fullName &&
            sex == other.sex &&
            dateOfBirth == other.dateOfBirth &&
            age == other.age &&
            nationality == other.nationality &&
            address == other.address &&
            issuingCountryIso == other.issuingCountryIso &&
            issuingJurisdictionIso == other.issuingJurisdictionIso &&
            documentNumber == other.documentNumber &&
            dateOfExpiry == other.dateOfExpiry &&
            dateOfIssue == other.dateOfIssue
    }

    /**
     * Must cover exactly the fields compared in equals so equal results hash equally. Null fields
     * hash to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        // A non-zero seed means leading null fields still shift the result instead of leaving it
        // at 0.
        var result = 17
        result = 31 * result + portrait.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + issuingAuthority.hashCode()
        result = 31 * result + administrativeNumber.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + eyeColor.hashCode()
        result = 31 * result + hairColor.hashCode()
        result = 31 * result + birthPlace.hashCode()
        result = 31 * result + drivingLicenseCategories.hashCode()
        result = 31 * result + residentCity.hashCode()
        result = 31 * result + residentCountry.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + issuingCountryIso.hashCode()
        result = 31 * result + issuingJurisdictionIso.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + dateOfExpiry.hashCode()
        result = 31 * result + dateOfIssue.hashCode()
        return result
    }

    /**
     * Only construction path; internal, so instances are created solely from native results.
     */
    companion object {
        internal fun forNativeImpl(nativeImpl: NativeMobileDocumentResult) =
            MobileDocumentResult(nativeImpl)
    }
}
