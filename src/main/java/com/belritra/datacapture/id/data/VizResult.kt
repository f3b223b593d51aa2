/*
 * VizResult wraps a NativeVizResult and exposes its fields as read-only properties that are
 * computed on every access, so it stores nothing except the native reference. Nested
 * driving-license and visa data are re-wrapped through their own forNativeImpl factories, and
 * dates are converted with toDateResult, each time they are read. Instances can only be made
 * through the internal companion factory. Equality and hashing are by value over every public
 * property rather than by the native reference.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeVizResult

@Mockable
class VizResult
/**
 * The private constructor makes forNativeImpl the only way to build an instance, and the internal
 * nativeImpl lets other code in the module reach the wrapped native object.
 */
private constructor(internal val nativeImpl: NativeVizResult) {

    companion object {

        /**
         * Stores the given native object as is, without copying any of its fields.
         */
        @Suppress("unused")
        internal fun forNativeImpl(nativeImpl: NativeVizResult) = VizResult(nativeImpl)

    }

    // No property here has a backing field, so each read goes back to nativeImpl and reflects
    // whatever the native object holds at that moment.
    val capturedSides: CapturedSides
        get() = nativeImpl.capturedSides

    val isBackSideCaptureSupported: Boolean
        get() = nativeImpl.isBackSideCaptureSupported

    val firstName: String?
        get() = nativeImpl.firstName

    val lastName: String?
        get() = nativeImpl.lastName

    val fullName: String?
        get() = nativeImpl.fullName

    val additionalNameInformation: String?
        get() = nativeImpl.additionalNameInformation

    val additionalAddressInformation: String?
        get() = nativeImpl.additionalAddressInformation

    val placeOfBirth: String?
        get() = nativeImpl.placeOfBirth

    val race: String?
        get() = nativeImpl.race

    val religion: String?
        get() = nativeImpl.religion

    val profession: String?
        get() = nativeImpl.profession

    val maritalStatus: String?
        get() = nativeImpl.maritalStatus

    val residentialStatus: String?
        get() = nativeImpl.residentialStatus

    val employer: String?
        get() = nativeImpl.employer

    val personalIdNumber: String?
        get() = nativeImpl.personalIdNumber

    val documentAdditionalNumber: String?
        get() = nativeImpl.documentAdditionalNumber

    val issuingJurisdiction: String?
        get() = nativeImpl.issuingJurisdiction

    val issuingJurisdictionIso: String?
        get() = nativeImpl.issuingJurisdictionIso

    val issuingAuthority: String?
        get() = nativeImpl.issuingAuthority

    val bloodType: String?
        get() = nativeImpl.bloodType

    val sponsor: String?
        get() = nativeImpl.sponsor

    val mothersName: String?
        get() = nativeImpl.mothersName

    val fathersName: String?
        get() = nativeImpl.fathersName

    // A new DrivingLicenseDetails wrapper is created on every read, and null is returned when the
    // native result has no such details.
    val drivingLicenseDetails: DrivingLicenseDetails?
        get() = nativeImpl.drivingLicenseDetails?.let { drivingLicenseDetails ->
            DrivingLicenseDetails.forNativeImpl(drivingLicenseDetails)
        }

    // As with driving-license details, this builds a fresh VisaDetails wrapper per read, or yields
    // null when the native result has none.
    val visaDetails: VisaDetails?
        get() = nativeImpl.visaDetails?.let { visaDetails ->
            VisaDetails.forNativeImpl(visaDetails)
        }

    val visaNumber: String?
        get() = nativeImpl.visaNumber

    val passportNumber: String?
        get() = nativeImpl.passportNumber

    val sex: String?
        get() = nativeImpl.sex

    // The safe call passes a missing native date through as null, and otherwise converts it with
    // toDateResult on each access.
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

    val vehicleOwner: String?
        get() = nativeImpl.vehicleOwner

    // Two wrappers around different native objects are equal when all 35 public properties match,
    // with nested details and dates compared through their own equals. The && chain stops at the
    // first mismatch, so later native fields are not read.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other type fails this check and returns false.
        if (other !is VizResult) return false
        return capturedSides == other.capturedSides &&
            isBackSideCaptureSupported == other.isBackSideCaptureSupported &&
            additionalAddressInformation == other.additionalAddressInformation &&
            additionalNameInformation == other.additionalNameInformation &&
            placeOfBirth == other.placeOfBirth &&
            race == other.race &&
            religion == other.religion &&
            profession == other.profession &&
            maritalStatus == other.maritalStatus &&
            residentialStatus == other.residentialStatus &&
            employer == other.employer &&
            personalIdNumber == other.personalIdNumber &&
            documentAdditionalNumber == other.documentAdditionalNumber &&
            issuingJurisdiction == other.issuingJurisdiction &&
            issuingJurisdictionIso == other.issuingJurisdictionIso &&
            issuingAuthority == other.issuingAuthority &&
            bloodType == other.bloodType &&
            sponsor == other.sponsor &&
            mothersName == other.mothersName &&
            fathersName == other.fathersName &&
            drivingLicenseDetails == other.drivingLicenseDetails &&
            visaDetails == other.visaDetails &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            fullName == other.fullName &&
            visaNumber == other.visaNumber &&
            passportNumber == other.passportNumber &&
            sex == other.sex &&
            dateOfBirth == other.dateOfBirth &&
            nationality == other.nationality &&
            address == other.address &&
            documentNumber == other.documentNumber &&
            dateOfExpiry == other.dateOfExpiry &&
            dateOfIssue == other.dateOfIssue &&
            vehicleOwner == other.vehicleOwner
    }

    override fun hashCode(): Int {
        // The hash is built by the usual multiply-by-31 fold, starting from 17. After the first
        // step the result is 31 × 17 + h = 527 + h, where h is the hash of capturedSides, and each
        // later step multiplies the running value by 31 again. Int overflow simply wraps around.
        var result = 17
        result = 31 * result + capturedSides.hashCode()
        result = 31 * result + isBackSideCaptureSupported.hashCode()
        // Nullable strings hash through Kotlin's Any?.hashCode(), which returns 0 for null. The
        // names appear here in a different order than in equals, and that is harmless because the
        // same set of properties is hashed as is compared, so equal objects still get equal
        // hashes.
        result = 31 * result + additionalNameInformation.hashCode()
        result = 31 * result + additionalAddressInformation.hashCode()
        result = 31 * result + placeOfBirth.hashCode()
        result = 31 * result + race.hashCode()
        result = 31 * result + religion.hashCode()
        result = 31 * result + profession.hashCode()
        result = 31 * result + maritalStatus.hashCode()
        result = 31 * result + residentialStatus.hashCode()
        result = 31 * result + employer.hashCode()
        result = 31 * result + personalIdNumber.hashCode()
        result = 31 * result + documentAdditionalNumber.hashCode()
        result = 31 * result + issuingJurisdiction.hashCode()
        result = 31 * result + issuingJurisdictionIso.hashCode()
        result = 31 * result + issuingAuthority.hashCode()
        result = 31 * result + bloodType.hashCode()
        result = 31 * result + sponsor.hashCode()
        result = 31 * result + mothersName.hashCode()
        result = 31 * result + fathersName.hashCode()
        // Each read builds a new wrapper, and that wrapper's own hashCode decides this step; a
        // null contributes 0.
        result = 31 * result + drivingLicenseDetails.hashCode()
        result = 31 * result + visaDetails.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + visaNumber.hashCode()
        result = 31 * result + passportNumber.hashCode()
        result = 31 * result + sex.hashCode()
        // The three date properties are converted again on every call, so both the hash and equals
        // depend on DateResult's value semantics.
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + dateOfExpiry.hashCode()
        result = 31 * result + dateOfIssue.hashCode()
        result = 31 * result + vehicleOwner.hashCode()
        return result
    }

}
