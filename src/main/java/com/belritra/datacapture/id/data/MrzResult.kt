/*
 * Exposes the fields read from a machine-readable zone as a Kotlin value object backed by a native
 * result. Every getter reads from nativeImpl on each access and stores nothing itself. Date fields
 * are converted with toDateResult, and all other values are handed back unchanged. The constructor
 * is private, so instances come only from forNativeImpl. equals and hashCode walk the same
 * properties, so wrappers around different native objects are equal when every property matches.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.data.NativeMrzResult
import com.belritra.datacapture.id.internal.module.toDateResult

@Mockable
class MrzResult private constructor(private val nativeImpl: NativeMrzResult) {

    /**
     * documentCode and namesAreTruncated are the only non-null properties, which is why hashCode
     * hashes them without a null check.
     */
    val documentCode: String
        get() = nativeImpl.documentCode

    val namesAreTruncated: Boolean
        get() = nativeImpl.namesAreTruncated

    /**
     * Nullable properties pass a native null straight through and never substitute a default.
     */
    val optionalDataInLine1: String?
        get() = nativeImpl.optionalDataInLine1

    val optionalDataInLine2: String?
        get() = nativeImpl.optionalDataInLine2

    val capturedMrz: String?
        get() = nativeImpl.capturedMrz

    val passportIssuerIso: String?
        get() = nativeImpl.passportIssuerIso

    val passportNumber: String?
        get() = nativeImpl.passportNumber

    val visaNumber: String?
        get() = nativeImpl.visaNumber

    val visaNumberOfEntries: Int?
        get() = nativeImpl.visaNumberOfEntries

    val visaMultipleEntries: Boolean?
        get() = nativeImpl.visaMultipleEntries

    val visaDurationInDays: Int?
        get() = nativeImpl.visaDurationInDays

    /**
     * The ?. stops at a null native date, so toDateResult runs only when a value exists, and it
     * runs again on every read because nothing is cached.
     */
    val passportDateOfExpiry: DateResult?
        get() = nativeImpl.passportDateOfExpiry?.toDateResult()

    val personalIdNumber: String?
        get() = nativeImpl.personalIdNumber

    val renewalTimes: Int?
        get() = nativeImpl.renewalTimes

    val fullNameSimplifiedChinese: String?
        get() = nativeImpl.fullNameSimplifiedChinese

    val omittedCharacterCountInGbkName: Int?
        get() = nativeImpl.omittedCharacterCountInGbkName

    val omittedNameCount: Int?
        get() = nativeImpl.omittedNameCount

    val issuingAuthorityCode: String?
        get() = nativeImpl.issuingAuthorityCode

    val firstName: String?
        get() = nativeImpl.firstName

    val lastName: String?
        get() = nativeImpl.lastName

    val fullName: String?
        get() = nativeImpl.fullName

    val sex: String?
        get() = nativeImpl.sex

    val dateOfBirth: DateResult?
        get() = nativeImpl.dateOfBirth?.toDateResult()

    val nationality: String?
        get() = nativeImpl.nationality

    val address: String?
        get() = nativeImpl.address

    val documentNumber: String?
        get() = nativeImpl.documentNumber

    val dateOfExpiry: DateResult?
        get() = nativeImpl.dateOfExpiry?.toDateResult()

    val dateOfIssue: DateResult?
        get() = nativeImpl.dateOfIssue?.toDateResult()

    /**
     * passportType is returned without conversion, unlike the date fields.
     */
    val passportType: PassportType?
        get() = nativeImpl.passportType

    /**
     * Identity is checked first as a shortcut; otherwise each property is compared in the same
     * order hashCode uses.
     */
    override fun equals(other: Any?) = if (this === other) {
        true
    } else {
        // The is check also rejects null. Dates are compared as converted DateResult values, not
        // as native objects. Any new property must be added both here and in hashCode so that
        // equal objects still hash equally.
        other is MrzResult &&
                documentCode == other.documentCode &&
                namesAreTruncated == other.namesAreTruncated &&
                optionalDataInLine1 == other.optionalDataInLine1 &&
                optionalDataInLine2 == other.optionalDataInLine2 &&
                capturedMrz == other.capturedMrz &&
                passportIssuerIso == other.passportIssuerIso &&
                passportNumber == other.passportNumber &&
                visaNumber == other.visaNumber &&
                visaNumberOfEntries == other.visaNumberOfEntries &&
                visaMultipleEntries == other.visaMultipleEntries &&
                visaDurationInDays == other.visaDurationInDays &&
                passportType == other.passportType &&
                passportDateOfExpiry == other.passportDateOfExpiry &&
                personalIdNumber == other.personalIdNumber &&
                renewalTimes == other.renewalTimes &&
                fullNameSimplifiedChinese == other.fullNameSimplifiedChinese &&
                omittedCharacterCountInGbkName == other.omittedCharacterCountInGbkName &&
                omittedNameCount == other.omittedNameCount &&
                issuingAuthorityCode == other.issuingAuthorityCode &&
                firstName == other.firstName &&
                lastName == other.lastName &&
                fullName == other.fullName &&
                sex == other.sex &&
                dateOfBirth == other.dateOfBirth &&
                nationality == other.nationality &&
                address == other.address &&
                documentNumber == other.documentNumber &&
                dateOfExpiry == other.dateOfExpiry &&
                dateOfIssue == other.dateOfIssue
    }

    override fun hashCode(): Int {
        // Starts from seed 17 with multiplier 31, and Int overflow simply wraps. If documentCode
        // hashes to 5, this gives 17 * 31 + 5 = 532. A false namesAreTruncated hashes to 1237, so
        // the next line gives 532 * 31 + 1237 = 17729.
        var result = 17 * 31 + documentCode.hashCode()
        result = result * 31 + namesAreTruncated.hashCode()
        // A null property adds 0 but still multiplies by 31, so 17729 becomes 549599 when
        // optionalDataInLine1 is null.
        result = result * 31 + (optionalDataInLine1?.hashCode() ?: 0)
        result = result * 31 + (optionalDataInLine2?.hashCode() ?: 0)
        result = result * 31 + (capturedMrz?.hashCode() ?: 0)
        result = result * 31 + (passportIssuerIso?.hashCode() ?: 0)
        result = result * 31 + (passportNumber?.hashCode() ?: 0)
        result = result * 31 + (visaNumber?.hashCode() ?: 0)
        result = result * 31 + (visaNumberOfEntries?.hashCode() ?: 0)
        result = result * 31 + (visaMultipleEntries?.hashCode() ?: 0)
        result = result * 31 + (visaDurationInDays?.hashCode() ?: 0)
        // passportType sits after the visa fields, matching its place in equals rather than its
        // declaration order.
        result = result * 31 + (passportType?.hashCode() ?: 0)
        result = result * 31 + (passportDateOfExpiry?.hashCode() ?: 0)
        result = result * 31 + (personalIdNumber?.hashCode() ?: 0)
        result = result * 31 + (renewalTimes?.hashCode() ?: 0)
        result = result * 31 + (fullNameSimplifiedChinese?.hashCode() ?: 0)
        result = result * 31 + (omittedCharacterCountInGbkName?.hashCode() ?: 0)
        result = result * 31 + (omittedNameCount?.hashCode() ?: 0)
        result = result * 31 + (issuingAuthorityCode?.hashCode() ?: 0)
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (fullName?.hashCode() ?: 0)
        result = result * 31 + (sex?.hashCode() ?: 0)
        result = result * 31 + (dateOfBirth?.hashCode() ?: 0)
        result = result * 31 + (nationality?.hashCode() ?: 0)
        result = result * 31 + (address?.hashCode() ?: 0)
        result = result * 31 + (documentNumber?.hashCode() ?: 0)
        result = result * 31 + (dateOfExpiry?.hashCode() ?: 0)
        result = result * 31 + (dateOfIssue?.hashCode() ?: 0)
        return result
    }

    /**
     * This is the only route from outside the class to the private constructor, and it is visible
     * only within the module.
     */
    internal companion object {
        // Converts from the native object to its Kotlin representation.
        internal fun forNativeImpl(nativeImpl: NativeMrzResult) = MrzResult(nativeImpl)
    }
}
