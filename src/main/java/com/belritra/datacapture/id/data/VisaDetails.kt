/*
 * Presents the visa fields of a captured document as a Kotlin value object over a native record.
 * Every property is nullable and read from nativeImpl on each access. The three dates go through
 * toDateResult only when present, and the other values pass through unchanged. Instances come only
 * from forNativeImpl. equals and hashCode cover the same fifteen properties in the same order, so
 * they must change together.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeVisaDetails
import com.belritra.datacapture.id.internal.module.toDateResult

class VisaDetails private constructor(private val nativeImpl: NativeVisaDetails) {

    /**
     * applicationStatus is returned as the native enum value without conversion.
     */
    val applicationStatus: ApplicationStatus?
        get() = nativeImpl.applicationStatus

    /**
     * A null native date short-circuits at ?. so toDateResult is never called with null. validFrom
     * and validUntil follow the same rule.
     */
    val dateOfIssue: DateResult?
        get() = nativeImpl.dateOfIssue?.toDateResult()

    val durationInDays: Int?
        get() = nativeImpl.durationInDays

    val issuingAuthority: String?
        get() = nativeImpl.issuingAuthority

    val fullName: String?
        get() = nativeImpl.fullName

    val geographicValidity: String?
        get() = nativeImpl.geographicValidity

    val issuingCountryIso: String?
        get() = nativeImpl.issuingCountryIso

    val multipleEntries: Boolean?
        get() = nativeImpl.multipleEntries

    val numberOfEntries: Int?
        get() = nativeImpl.numberOfEntries

    val passportNumber: String?
        get() = nativeImpl.passportNumber

    val validFrom: DateResult?
        get() = nativeImpl.validFrom?.toDateResult()

    val validUntil: DateResult?
        get() = nativeImpl.validUntil?.toDateResult()

    val visaNumber: String?
        get() = nativeImpl.visaNumber

    val visaType: String?
        get() = nativeImpl.visaType

    val foilNumber: String?
        get() = nativeImpl.foilNumber

    /**
     * Identity short-circuits to true. Otherwise the is check rejects null and other types before
     * any field is read.
     */
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        // Dates are compared as converted DateResult values, so equality depends on DateResult's
        // own equals.
        other is VisaDetails &&
                applicationStatus == other.applicationStatus &&
                dateOfIssue == other.dateOfIssue &&
                durationInDays == other.durationInDays &&
                issuingAuthority == other.issuingAuthority &&
                fullName == other.fullName &&
                geographicValidity == other.geographicValidity &&
                issuingCountryIso == other.issuingCountryIso &&
                multipleEntries == other.multipleEntries &&
                numberOfEntries == other.numberOfEntries &&
                passportNumber == other.passportNumber &&
                validFrom == other.validFrom &&
                validUntil == other.validUntil &&
                visaNumber == other.visaNumber &&
                visaType == other.visaType &&
                foilNumber == other.foilNumber
    }

    override fun hashCode(): Int {
        // Unlike MrzResult, even the first property needs ?: 0 here. If applicationStatus and
        // dateOfIssue are both null, result is 527 after this line and 527 * 31 = 16337 after the
        // next.
        var result = 17 * 31 + (applicationStatus?.hashCode() ?: 0)
        result = result * 31 + (dateOfIssue?.hashCode() ?: 0)
        result = result * 31 + (durationInDays?.hashCode() ?: 0)
        result = result * 31 + (issuingAuthority?.hashCode() ?: 0)
        result = result * 31 + (fullName?.hashCode() ?: 0)
        result = result * 31 + (geographicValidity?.hashCode() ?: 0)
        result = result * 31 + (issuingCountryIso?.hashCode() ?: 0)
        result = result * 31 + (multipleEntries?.hashCode() ?: 0)
        result = result * 31 + (numberOfEntries?.hashCode() ?: 0)
        result = result * 31 + (passportNumber?.hashCode() ?: 0)
        result = result * 31 + (validFrom?.hashCode() ?: 0)
        result = result * 31 + (validUntil?.hashCode() ?: 0)
        result = result * 31 + (visaNumber?.hashCode() ?: 0)
        result = result * 31 + (visaType?.hashCode() ?: 0)
        result = result * 31 + (foilNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * This is the only entry point to the private constructor from outside the class, and it stays
     * internal to the module.
     */
    internal companion object {
        // Converts from the native object to its Kotlin representation.
        internal fun forNativeImpl(nativeImpl: NativeVisaDetails) = VisaDetails(nativeImpl)
    }
}
