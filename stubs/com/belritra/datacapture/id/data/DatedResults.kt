// Stand-ins for the ID SDK's public results whose dates come from the engine's NativeDate (core):
// the driving licence categories and details, and what OCR read from a mobile document's screen.
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseCategory
import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseDetails
import com.belritra.datacapture.id.internal.module.data.NativeMobileDocumentOcrResult
import com.belritra.datacapture.id.internal.module.toDateResult

class DrivingLicenseCategory private constructor(private val nativeImpl: NativeDrivingLicenseCategory) {
    val code: String? get() = nativeImpl.code
    val dateOfIssue: DateResult? get() = nativeImpl.dateOfIssue?.toDateResult()
    val dateOfExpiry: DateResult? get() = nativeImpl.dateOfExpiry?.toDateResult()

    override fun equals(other: Any?) = other is DrivingLicenseCategory && code == other.code &&
        dateOfIssue == other.dateOfIssue && dateOfExpiry == other.dateOfExpiry

    override fun hashCode() = listOf(code, dateOfIssue, dateOfExpiry).hashCode()

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeDrivingLicenseCategory) = DrivingLicenseCategory(nativeImpl)
    }
}

class DrivingLicenseDetails private constructor(private val nativeImpl: NativeDrivingLicenseDetails) {
    val drivingLicenseCategories: List<DrivingLicenseCategory>
        get() = nativeImpl.drivingLicenseCategories.orEmpty().map { DrivingLicenseCategory.forNativeImpl(it) }
    val restrictions: String? get() = nativeImpl.restrictions
    val endorsements: String? get() = nativeImpl.endorsements

    override fun equals(other: Any?) = other is DrivingLicenseDetails &&
        drivingLicenseCategories == other.drivingLicenseCategories &&
        restrictions == other.restrictions && endorsements == other.endorsements

    override fun hashCode() = listOf(drivingLicenseCategories, restrictions, endorsements).hashCode()

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeDrivingLicenseDetails) = DrivingLicenseDetails(nativeImpl)
    }
}

/** What optical recognition read from a mobile document's screen. */
class MobileDocumentOcrResult private constructor(private val nativeImpl: NativeMobileDocumentOcrResult) {
    val firstName: String? get() = nativeImpl.firstName
    val lastName: String? get() = nativeImpl.lastName
    val fullName: String? get() = nativeImpl.fullName
    val documentNumber: String? get() = nativeImpl.documentNumber
    val dateOfBirth: DateResult? get() = nativeImpl.dateOfBirth?.toDateResult()
    val dateOfExpiry: DateResult? get() = nativeImpl.dateOfExpiry?.toDateResult()

    override fun equals(other: Any?) = other is MobileDocumentOcrResult && fullName == other.fullName &&
        firstName == other.firstName && lastName == other.lastName &&
        documentNumber == other.documentNumber && dateOfBirth == other.dateOfBirth &&
        dateOfExpiry == other.dateOfExpiry

    override fun hashCode() = listOf(fullName, documentNumber, dateOfBirth, dateOfExpiry).hashCode()

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeMobileDocumentOcrResult) = MobileDocumentOcrResult(nativeImpl)
    }
}
