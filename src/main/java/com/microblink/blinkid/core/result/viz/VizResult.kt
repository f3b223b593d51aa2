/*
 * Builds a Kotlin data-class snapshot of a document result held in native code, reached through a
 * handle passed in as a Long. The internal factory in the companion calls one external getter per
 * field, always with the same handle. It passes each returned value to a converter: StringResult,
 * DateResult, DriverLicenseDetailedInfo, ParentInfo or DependentInfo. The one Boolean flag is
 * copied straight across. Parent and dependent entries come back as arrays of handles and are
 * converted one element at a time. VizResult itself keeps no pointer field, so the handle is only
 * read during the factory call.
 */
package com.microblink.blinkid.core.result.viz

import com.microblink.blinkid.core.result.DependentInfo
import com.microblink.blinkid.core.result.DriverLicenseDetailedInfo
import com.microblink.blinkid.core.result.ParentInfo
import com.microblink.blinkid.core.result.StringResult
import com.microblink.blinkid.core.result.fromDateResultPointer
import com.microblink.core.result.DateResult

/**
 * Every field except dateOfExpiryPermanent is nullable, so callers must handle null for each of
 * them. dateOfExpiryPermanent defaults to false, but the factory below always sets it from native
 * code. As a data class, equals and hashCode compare parentsInfo by content because it is a List.
 * dependentsInfo is an Array, so it is compared by reference, as Kotlin does for any array
 * property. Two snapshots with equal dependents therefore compare equal only if they share the
 * same array instance.
 */
data class VizResult(
    val firstName: StringResult?,
    val lastName: StringResult?,
    val fullName: StringResult?,
    val additionalNameInformation: StringResult?,
    val localizedName: StringResult?,
    val fathersName: StringResult?,
    val mothersName: StringResult?,
    val maidenName: StringResult?,
    val address: StringResult?,
    val additionalAddressInformation: StringResult?,
    val additionalOptionalAddressInformation: StringResult?,
    val placeOfBirth: StringResult?,
    val nationality: StringResult?,
    val race: StringResult?,
    val religion: StringResult?,
    val profession: StringResult?,
    val maritalStatus: StringResult?,
    val husbandName: StringResult?,
    val legalStatus: StringResult?,
    val parentsInfo: List<ParentInfo>?,
    val residentialStatus: StringResult?,
    val employer: StringResult?,
    val sex: StringResult?,
    val sponsor: StringResult?,
    val bloodType: StringResult?,
    val dateOfBirth: DateResult<StringResult>?,
    val dateOfIssue: DateResult<StringResult>?,
    val dateOfExpiry: DateResult<StringResult>?,
    val dateOfExpiryPermanent: Boolean = false,
    val dateOfEntry: DateResult<StringResult>?,
    val effectiveDate: DateResult<StringResult>?,
    val documentNumber: StringResult?,
    val personalIdNumber: StringResult?,
    val documentAdditionalNumber: StringResult?,
    val documentOptionalAdditionalNumber: StringResult?,
    val additionalPersonalIdNumber: StringResult?,
    val issuingAuthority: StringResult?,
    val visaType: StringResult?,
    val driverLicenseDetailedInfo: DriverLicenseDetailedInfo<StringResult>?,
    val documentSubtype: StringResult?,
    val remarks: StringResult?,
    val residencePermitType: StringResult?,
    val manufacturingYear: StringResult?,
    val vehicleType: StringResult?,
    val vehicleOwner: StringResult?,
    val eligibilityCategory: StringResult?,
    val specificDocumentValidity: StringResult?,
    val countryCode: StringResult?,
    val certificateNumber: StringResult?,
    val nationalInsuranceNumber: StringResult?,
    val localityCode: StringResult?,
    val municipalityCode: StringResult?,
    val municipalityOfRegistration: StringResult?,
    val pollingStationCode: StringResult?,
    val registrationCenterCode: StringResult?,
    val sectionCode: StringResult?,
    val socialSecurityStatus: StringResult?,
    val workRestriction: StringResult?,
    val stateCode: StringResult?,
    val stateName: StringResult?,
    val dependentsInfo: Array<DependentInfo>?
) {

    // Holds the only factory and all the JNI declarations. Because the externals sit in the
    // companion without @JvmStatic, they compile to methods of the companion class. The native
    // library must register or export symbols for that class, not for VizResult itself.
    companion object {
        /**
         * Silences the static-analysis length warning for the factory. The factory is long only
         * because it has one conversion per field, not because its logic branches.
         */
        @Suppress("LongMethod")
        internal fun fromVizResultPointer(nativePointer: Long): VizResult {
            // Dependents are read before any other field. A null LongArray from native code leaves
            // dependentsInfo null through the safe calls, while an empty array gives an empty
            // Array rather than null.
            val dependentsInfoPointers = nativeGetDependentsInfo(nativePointer)
            // Each handle is converted in array order and the result is turned into a typed Array,
            // because the constructor declares dependentsInfo as Array<DependentInfo>. For
            // example, handles [h1, h2] become an array whose first entry comes from h1 and second
            // from h2.
            val dependentsInfo = dependentsInfoPointers?.map {
                // Each element is handed to DependentInfo's own factory. Any null or failure
                // handling for a single handle is left to that factory.
                DependentInfo.fromDependentInfoPointer(it)
            }?.toTypedArray()

            // Parent entries follow the same null-or-array pattern as dependents. A null array
            // becomes a null parentsInfo, and an empty array becomes an empty list.
            val parentsInfoPointers = nativeGetParentInfoPointers(nativePointer)
            // Unlike dependents, the mapped parents are kept as the List that map returns,
            // matching the List<ParentInfo> type of the constructor parameter.
            val parentsInfo = parentsInfoPointers?.map {
                // Entry order is kept. Handles [p1, p2] yield a two-element list with ParentInfo
                // from p1 first.
                ParentInfo.fromParentInfoPointer(it)
            }

            // Kotlin evaluates named arguments in the order they are written, so the native
            // getters below run top to bottom in this order, after the two array reads above.
            // Every StringResult field passes its Long handle to
            // StringResult.fromStringResultPointer. Date fields go through the
            // DateResult.fromDateResultPointer extension imported from the core result package,
            // and driverLicenseDetailedInfo uses its own factory. Adding a field means adding the
            // constructor property, an external getter and an argument here.
            return VizResult(
                firstName = StringResult.fromStringResultPointer(nativeGetFirstName(nativePointer)),
                lastName = StringResult.fromStringResultPointer(nativeGetLastName(nativePointer)),
                fullName = StringResult.fromStringResultPointer(nativeGetFullName(nativePointer)),
                additionalNameInformation = StringResult.fromStringResultPointer(
                    nativeGetAdditionalNameInformation(
                        nativePointer
                    )
                ),
                localizedName = StringResult.fromStringResultPointer(
                    nativeGetLocalizedName(
                        nativePointer
                    )
                ),
                fathersName = StringResult.fromStringResultPointer(
                    nativeGetFathersName(
                        nativePointer
                    )
                ),
                mothersName = StringResult.fromStringResultPointer(
                    nativeGetMothersName(
                        nativePointer
                    )
                ),
                maidenName = StringResult.fromStringResultPointer(
                    nativeGetMaidenName(
                        nativePointer
                    )
                ),
                address = StringResult.fromStringResultPointer(nativeGetAddress(nativePointer)),
                additionalAddressInformation = StringResult.fromStringResultPointer(
                    nativeGetAdditionalAddressInformation(
                        nativePointer
                    )
                ),
                additionalOptionalAddressInformation = StringResult.fromStringResultPointer(
                    nativeGetAdditionalOptionalAddressInformation(
                        nativePointer
                    )
                ),
                placeOfBirth = StringResult.fromStringResultPointer(
                    nativeGetPlaceOfBirth(
                        nativePointer
                    )
                ),
                nationality = StringResult.fromStringResultPointer(
                    nativeGetNationality(
                        nativePointer
                    )
                ),
                race = StringResult.fromStringResultPointer(nativeGetRace(nativePointer)),
                religion = StringResult.fromStringResultPointer(nativeGetReligion(nativePointer)),
                profession = StringResult.fromStringResultPointer(
                    nativeGetProfession(
                        nativePointer
                    )
                ),
                maritalStatus = StringResult.fromStringResultPointer(
                    nativeGetMaritalStatus(
                        nativePointer
                    )
                ),
                husbandName = StringResult.fromStringResultPointer(
                    nativeGetHusbandName(
                        nativePointer
                    )
                ),
                legalStatus = StringResult.fromStringResultPointer(
                    nativeGetLegalStatus(
                        nativePointer
                    )
                ),
                parentsInfo = parentsInfo,
                residentialStatus = StringResult.fromStringResultPointer(
                    nativeGetResidentialStatus(
                        nativePointer
                    )
                ),
                employer = StringResult.fromStringResultPointer(
                    nativeGetEmployer(
                        nativePointer
                    )
                ),
                sex = StringResult.fromStringResultPointer(nativeGetSex(nativePointer)),
                sponsor = StringResult.fromStringResultPointer(nativeGetSponsor(nativePointer)),
                bloodType = StringResult.fromStringResultPointer(
                    nativeGetBloodType(
                        nativePointer
                    )
                ),
                dateOfBirth = DateResult.fromDateResultPointer(nativeGetDateOfBirth(nativePointer)),
                dateOfIssue = DateResult.fromDateResultPointer(nativeGetDateOfIssue(nativePointer)),
                dateOfExpiry = DateResult.fromDateResultPointer(
                    nativeGetDateOfExpiry(
                        nativePointer
                    )
                ),
                dateOfExpiryPermanent = nativeGetDateOfExpiryPermanent(nativePointer),
                dateOfEntry = DateResult.fromDateResultPointer(nativeGetDateOfEntry(nativePointer)),
                effectiveDate = DateResult.fromDateResultPointer(
                    nativeGetEffectiveDate(
                        nativePointer
                    )
                ),
                documentNumber = StringResult.fromStringResultPointer(
                    nativeGetDocumentNumber(
                        nativePointer
                    )
                ),
                personalIdNumber = StringResult.fromStringResultPointer(
                    nativeGetPersonalIdNumber(
                        nativePointer
                    )
                ),
                documentAdditionalNumber = StringResult.fromStringResultPointer(
                    nativeGetDocumentAdditionalNumber(
                        nativePointer
                    )
                ),
                documentOptionalAdditionalNumber = StringResult.fromStringResultPointer(
                    nativeGetDocumentOptionalAdditionalNumber(
                        nativePointer
                    )
                ),
                additionalPersonalIdNumber = StringResult.fromStringResultPointer(
                    nativeGetAdditionalPersonalIdNumber(
                        nativePointer
                    )
                ),
                issuingAuthority = StringResult.fromStringResultPointer(
                    nativeGetIssuingAuthority(
                        nativePointer
                    )
                ),
                visaType = StringResult.fromStringResultPointer(nativeGetVisaType(nativePointer)),
                driverLicenseDetailedInfo = DriverLicenseDetailedInfo.fromDriverLicenseDetailedInfoPointer(
                    nativeGetDriverLicenseDetailedInfo(
                        nativePointer
                    )
                ),
                documentSubtype = StringResult.fromStringResultPointer(
                    nativeGetDocumentSubtype(
                        nativePointer
                    )
                ),
                remarks = StringResult.fromStringResultPointer(nativeGetRemarks(nativePointer)),
                residencePermitType = StringResult.fromStringResultPointer(
                    nativeGetResidencePermitType(
                        nativePointer
                    )
                ),
                manufacturingYear = StringResult.fromStringResultPointer(
                    nativeGetManufacturingYear(
                        nativePointer
                    )
                ),
                vehicleType = StringResult.fromStringResultPointer(nativeGetVehicleType(nativePointer)),
                vehicleOwner = StringResult.fromStringResultPointer(nativeGetVehicleOwner(nativePointer)),
                eligibilityCategory = StringResult.fromStringResultPointer(
                    nativeGetEligibilityCategory(
                        nativePointer
                    )
                ),
                specificDocumentValidity = StringResult.fromStringResultPointer(
                    nativeGetSpecificDocumentValidity(
                        nativePointer
                    )
                ),
                countryCode = StringResult.fromStringResultPointer(nativeGetCountryCode(nativePointer)),
                certificateNumber = StringResult.fromStringResultPointer(
                    nativeGetCertificateNumber(
                        nativePointer
                    )
                ),
                nationalInsuranceNumber = StringResult.fromStringResultPointer(
                    nativeGetNationalInsuranceNumber(
                        nativePointer
                    )
                ),
                localityCode = StringResult.fromStringResultPointer(nativeGetLocalityCode(nativePointer)),
                municipalityCode = StringResult.fromStringResultPointer(
                    nativeGetMunicipalityCode(
                        nativePointer
                    )
                ),
                municipalityOfRegistration = StringResult.fromStringResultPointer(
                    nativeGetMunicipalityOfRegistration(
                        nativePointer
                    )
                ),
                pollingStationCode = StringResult.fromStringResultPointer(
                    nativeGetPollingStationCode(
                        nativePointer
                    )
                ),
                registrationCenterCode = StringResult.fromStringResultPointer(
                    nativeGetRegistrationCenterCode(
                        nativePointer
                    )
                ),
                sectionCode = StringResult.fromStringResultPointer(nativeGetSectionCode(nativePointer)),
                socialSecurityStatus = StringResult.fromStringResultPointer(
                    nativeGetSocialSecurityStatus(
                        nativePointer
                    )
                ),
                workRestriction = StringResult.fromStringResultPointer(
                    nativeGetWorkRestriction(
                        nativePointer
                    )
                ),
                stateCode = StringResult.fromStringResultPointer(nativeGetStateCode(nativePointer)),
                stateName = StringResult.fromStringResultPointer(nativeGetStateName(nativePointer)),
                dependentsInfo = dependentsInfo
            )
        }

        /**
         * Each Long getter of this kind returns a handle that the factory passes directly to
         * StringResult.fromStringResultPointer. Renaming any external function changes the JNI
         * symbol the runtime looks for, so native code must change with it.
         */
        private external fun nativeGetFirstName(nativePointer: Long): Long

        /**
         * Returns a handle for lastName, converted like firstName.
         */
        private external fun nativeGetLastName(nativePointer: Long): Long

        /**
         * Returns a handle for fullName. The factory reads it on its own, so it is not built from
         * the first and last name here.
         */
        private external fun nativeGetFullName(nativePointer: Long): Long

        /**
         * Returns a handle for additionalNameInformation, converted by StringResult.
         */
        private external fun nativeGetAdditionalNameInformation(nativePointer: Long): Long

        /**
         * Returns a handle for localizedName, converted by StringResult.
         */
        private external fun nativeGetLocalizedName(nativePointer: Long): Long

        /**
         * Returns a handle for fathersName. It is separate from the parentsInfo array read through
         * the pointer-array getter.
         */
        private external fun nativeGetFathersName(nativePointer: Long): Long

        /**
         * Returns a handle for mothersName. It is also separate from parentsInfo.
         */
        private external fun nativeGetMothersName(nativePointer: Long): Long

        /**
         * Returns a handle for maidenName, converted by StringResult.
         */
        private external fun nativeGetMaidenName(nativePointer: Long): Long

        /**
         * Returns a handle for address. The two additional address getters that follow are read on
         * their own and are not merged into it.
         */
        private external fun nativeGetAddress(nativePointer: Long): Long

        /**
         * Returns a handle for additionalAddressInformation.
         */
        private external fun nativeGetAdditionalAddressInformation(nativePointer: Long): Long

        /**
         * Returns a handle for additionalOptionalAddressInformation.
         */
        private external fun nativeGetAdditionalOptionalAddressInformation(nativePointer: Long): Long

        /**
         * Returns a handle for placeOfBirth, converted by StringResult.
         */
        private external fun nativeGetPlaceOfBirth(nativePointer: Long): Long

        /**
         * Returns a handle for nationality, converted by StringResult.
         */
        private external fun nativeGetNationality(nativePointer: Long): Long

        /**
         * Returns a handle for the race field, converted by StringResult.
         */
        private external fun nativeGetRace(nativePointer: Long): Long

        /**
         * Returns a handle for religion, converted by StringResult.
         */
        private external fun nativeGetReligion(nativePointer: Long): Long

        /**
         * Returns a handle for profession, converted by StringResult.
         */
        private external fun nativeGetProfession(nativePointer: Long): Long

        /**
         * Returns a handle for maritalStatus, converted by StringResult.
         */
        private external fun nativeGetMaritalStatus(nativePointer: Long): Long

        /**
         * Returns a handle for husbandName, converted by StringResult.
         */
        private external fun nativeGetHusbandName(nativePointer: Long): Long

        /**
         * Returns a handle for legalStatus, converted by StringResult.
         */
        private external fun nativeGetLegalStatus(nativePointer: Long): Long

        /**
         * Returns a nullable array of handles, one per parent entry. This getter and the
         * dependents getter below are the only ones that can give Kotlin null directly instead of
         * a Long.
         */
        private external fun nativeGetParentInfoPointers(nativePointer: Long): LongArray?

        private external fun nativeGetDependentsInfo(nativePointer: Long): LongArray?

        private external fun nativeGetResidentialStatus(nativePointer: Long): Long

        /**
         * Returns a handle for employer, converted by StringResult.
         */
        private external fun nativeGetEmployer(nativePointer: Long): Long

        /**
         * Returns a handle for sex, converted by StringResult.
         */
        private external fun nativeGetSex(nativePointer: Long): Long

        /**
         * Returns a handle for sponsor, converted by StringResult.
         */
        private external fun nativeGetSponsor(nativePointer: Long): Long

        /**
         * Returns a handle for bloodType, converted by StringResult.
         */
        private external fun nativeGetBloodType(nativePointer: Long): Long

        /**
         * Date getters like this one return handles that the factory passes to
         * DateResult.fromDateResultPointer, producing DateResult<StringResult> values.
         */
        private external fun nativeGetDateOfBirth(nativePointer: Long): Long

        /**
         * Returns a handle for dateOfIssue, converted as a DateResult.
         */
        private external fun nativeGetDateOfIssue(nativePointer: Long): Long

        /**
         * Returns a handle for dateOfExpiry. Whether the expiry is permanent comes from the
         * separate Boolean getter that follows.
         */
        private external fun nativeGetDateOfExpiry(nativePointer: Long): Long

        /**
         * The only getter that returns a plain value. The factory stores the Boolean without
         * conversion, so the constructor default of false never applies on this path.
         */
        private external fun nativeGetDateOfExpiryPermanent(nativePointer: Long): Boolean

        /**
         * Returns a handle for dateOfEntry, converted as a DateResult.
         */
        private external fun nativeGetDateOfEntry(nativePointer: Long): Long

        /**
         * Returns a handle for effectiveDate, converted as a DateResult.
         */
        private external fun nativeGetEffectiveDate(nativePointer: Long): Long

        /**
         * Returns a handle for documentNumber, converted by StringResult.
         */
        private external fun nativeGetDocumentNumber(nativePointer: Long): Long

        /**
         * Returns a handle for personalIdNumber, converted by StringResult.
         */
        private external fun nativeGetPersonalIdNumber(nativePointer: Long): Long

        /**
         * Returns a handle for documentAdditionalNumber, converted by StringResult.
         */
        private external fun nativeGetDocumentAdditionalNumber(nativePointer: Long): Long

        /**
         * Returns a handle for documentOptionalAdditionalNumber, converted by StringResult.
         */
        private external fun nativeGetDocumentOptionalAdditionalNumber(nativePointer: Long): Long

        /**
         * Returns a handle for additionalPersonalIdNumber, converted by StringResult.
         */
        private external fun nativeGetAdditionalPersonalIdNumber(nativePointer: Long): Long

        /**
         * Returns a handle for issuingAuthority, converted by StringResult.
         */
        private external fun nativeGetIssuingAuthority(nativePointer: Long): Long

        /**
         * Returns a handle for visaType, converted by StringResult.
         */
        private external fun nativeGetVisaType(nativePointer: Long): Long

        /**
         * Returns a handle for a nested structure that
         * DriverLicenseDetailedInfo.fromDriverLicenseDetailedInfoPointer converts, yielding
         * DriverLicenseDetailedInfo<StringResult>.
         */
        private external fun nativeGetDriverLicenseDetailedInfo(nativePointer: Long): Long

        /**
         * Returns a handle for documentSubtype, converted by StringResult.
         */
        private external fun nativeGetDocumentSubtype(nativePointer: Long): Long

        /**
         * Returns a handle for remarks, converted by StringResult.
         */
        private external fun nativeGetRemarks(nativePointer: Long): Long

        /**
         * Returns a handle for residencePermitType, converted by StringResult.
         */
        private external fun nativeGetResidencePermitType(nativePointer: Long): Long

        /**
         * Returns a handle for manufacturingYear. It is stored as a StringResult, not parsed as a
         * number or a date.
         */
        private external fun nativeGetManufacturingYear(nativePointer: Long): Long

        /**
         * Returns a handle for vehicleType, converted by StringResult.
         */
        private external fun nativeGetVehicleType(nativePointer: Long): Long

        /**
         * Returns a handle for vehicleOwner, converted by StringResult.
         */
        private external fun nativeGetVehicleOwner(nativePointer: Long): Long

        /**
         * Returns a handle for eligibilityCategory, converted by StringResult.
         */
        private external fun nativeGetEligibilityCategory(nativePointer: Long): Long

        /**
         * Returns a handle for specificDocumentValidity. It is kept as text, apart from the date
         * fields.
         */
        private external fun nativeGetSpecificDocumentValidity(nativePointer: Long): Long

        /**
         * Returns a handle for countryCode, converted by StringResult.
         */
        private external fun nativeGetCountryCode(nativePointer: Long): Long

        /**
         * Returns a handle for certificateNumber, converted by StringResult.
         */
        private external fun nativeGetCertificateNumber(nativePointer: Long): Long

        /**
         * Returns a handle for nationalInsuranceNumber, converted by StringResult.
         */
        private external fun nativeGetNationalInsuranceNumber(nativePointer: Long): Long

        /**
         * Returns a handle for localityCode, converted by StringResult.
         */
        private external fun nativeGetLocalityCode(nativePointer: Long): Long

        /**
         * Returns a handle for municipalityCode, converted by StringResult.
         */
        private external fun nativeGetMunicipalityCode(nativePointer: Long): Long

        /**
         * Returns a handle for municipalityOfRegistration, converted by StringResult.
         */
        private external fun nativeGetMunicipalityOfRegistration(nativePointer: Long): Long

        /**
         * Returns a handle for pollingStationCode, converted by StringResult.
         */
        private external fun nativeGetPollingStationCode(nativePointer: Long): Long

        /**
         * Returns a handle for registrationCenterCode, converted by StringResult.
         */
        private external fun nativeGetRegistrationCenterCode(nativePointer: Long): Long

        /**
         * Returns a handle for sectionCode, converted by StringResult.
         */
        private external fun nativeGetSectionCode(nativePointer: Long): Long

        /**
         * Returns a handle for socialSecurityStatus, converted by StringResult.
         */
        private external fun nativeGetSocialSecurityStatus(nativePointer: Long): Long

        /**
         * Returns a handle for workRestriction, converted by StringResult.
         */
        private external fun nativeGetWorkRestriction(nativePointer: Long): Long

        /**
         * Returns a handle for stateCode. It is read apart from stateName, so either one can be
         * present without the other.
         */
        private external fun nativeGetStateCode(nativePointer: Long): Long

        /**
         * Returns a handle for stateName, the last value the factory reads before building the
         * object.
         */
        private external fun nativeGetStateName(nativePointer: Long): Long
    }
}
