/*
 * Builds the full result of a document scan from a native result handle. fromScanningResultPointer
 * calls one JNI getter per field, turns each returned handle, array or index into a Kotlin value,
 * and passes them all to the secondary constructor. Besides the merged field values, the object
 * keeps one SingleSideScanningResult per entry of subResults. Private fields record the scanning
 * side whose sub-result holds each kind of image. The image accessors map a side to a subResults
 * index through the side's ordinal, so subResults must be ordered to match ScanningSide.
 */
package com.microblink.blinkid.core.session

import com.microblink.blinkid.core.result.DataMatchResult
import com.microblink.blinkid.core.result.DependentInfo
import com.microblink.blinkid.core.result.DriverLicenseDetailedInfo
import com.microblink.blinkid.core.result.ParentInfo
import com.microblink.blinkid.core.result.RecognitionMode
import com.microblink.blinkid.core.result.SingleSideScanningResult
import com.microblink.blinkid.core.result.StringResult
import com.microblink.blinkid.core.result.classinfo.DocumentClassInfo
import com.microblink.blinkid.core.result.fromDateResultPointer
import com.microblink.core.result.CroppedImageResult
import com.microblink.core.result.DateResult
import com.microblink.core.result.DetailedCroppedImageResult
import com.microblink.core.result.InputImageResult
import com.microblink.core.result.ScanningSide

/**
 * Every field is nullable except mode, documentClassInfo and subResults, so callers must handle
 * null for any other value. As a data class, equals, hashCode, toString, componentN and copy cover
 * only the properties declared in this primary constructor. The five image-side fields below are
 * not among them: two results that differ only in those sides compare equal, and copy() returns an
 * object whose sides are all null, so its image accessors return null.
 */
data class BlinkIdScanningResult(
    val mode: RecognitionMode,
    val documentClassInfo: DocumentClassInfo,
    val dataMatchResult: DataMatchResult?,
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
    val documentNumber: StringResult?,
    val personalIdNumber: StringResult?,
    val documentAdditionalNumber: StringResult?,
    val documentOptionalAdditionalNumber: StringResult?,
    val additionalPersonalIdNumber: StringResult?,
    val issuingAuthority: StringResult?,
    val documentSubtype: StringResult?,
    val remarks: StringResult?,
    val residencePermitType: StringResult?,
    val manufacturingYear: StringResult?,
    val vehicleType: StringResult?,
    val vehicleOwner: StringResult?,
    val eligibilityCategory: StringResult?,
    val specificDocumentValidity: StringResult?,
    val visaType: StringResult?,
    val dateOfBirth: DateResult<StringResult>?,
    val dateOfIssue: DateResult<StringResult>?,
    val dateOfExpiry: DateResult<StringResult>?,
    val dateOfExpiryPermanent: Boolean?,
    val dateOfEntry: DateResult<StringResult>?,
    val effectiveDate: DateResult<StringResult>?,
    val countryCode: StringResult?,
    val certificateNumber: StringResult?,
    val nationalInsuranceNumber: StringResult?,
    val driverLicenseDetailedInfo: DriverLicenseDetailedInfo<StringResult>?,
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
    val dependentsInfo: Array<DependentInfo>?,

    val subResults: List<SingleSideScanningResult>
) {
    // Ordinals of the sides whose sub-results carry an input image; null when built through the
    // primary constructor or when native code reports no list. inputImage checks membership here
    // before it indexes subResults.
    private var inputImagesScanningSide: Array<ScanningSide>? = null
    // A single side rather than an array, because at most one sub-result is read for the barcode
    // input image; null turns barcodeInputImage into a plain null return.
    private var barcodeInputImageScanningSide: ScanningSide? = null
    // Same role as inputImagesScanningSide but for cropped document images; documentImage checks
    // this list before it reads subResults.
    private var documentImagesScanningSide: Array<ScanningSide>? = null
    // Side whose sub-result holds the face image; null makes faceImage return null without
    // touching subResults.
    private var faceImageScanningSide: ScanningSide? = null
    // Side whose sub-result holds the signature image; null makes signatureImage return null
    // without touching subResults.
    private var signatureImageScanningSide: ScanningSide? = null

    // Only this constructor sets the image-side fields. It first delegates every value to the
    // primary constructor, then assigns the sides in its body. fromScanningResultPointer calls it
    // with named arguments. Code that builds a result with the primary constructor alone gets null
    // sides, so all five image accessors return null for that object.
    constructor(
        mode: RecognitionMode,
        documentClassInfo: DocumentClassInfo,
        dataMatchResult: DataMatchResult?,
        firstName: StringResult?,
        lastName: StringResult?,
        fullName: StringResult?,
        additionalNameInformation: StringResult?,
        localizedName: StringResult?,
        fathersName: StringResult?,
        mothersName: StringResult?,
        maidenName: StringResult?,
        address: StringResult?,
        additionalAddressInformation: StringResult?,
        additionalOptionalAddressInformation: StringResult?,
        placeOfBirth: StringResult?,
        nationality: StringResult?,
        race: StringResult?,
        religion: StringResult?,
        profession: StringResult?,
        maritalStatus: StringResult?,
        husbandName: StringResult?,
        legalStatus: StringResult?,
        parentsInfo: List<ParentInfo>?,
        residentialStatus: StringResult?,
        employer: StringResult?,
        sex: StringResult?,
        sponsor: StringResult?,
        bloodType: StringResult?,
        documentNumber: StringResult?,
        personalIdNumber: StringResult?,
        documentAdditionalNumber: StringResult?,
        documentOptionalAdditionalNumber: StringResult?,
        additionalPersonalIdNumber: StringResult?,
        issuingAuthority: StringResult?,
        documentSubtype: StringResult?,
        remarks: StringResult?,
        residencePermitType: StringResult?,
        manufacturingYear: StringResult?,
        vehicleType: StringResult?,
        vehicleOwner: StringResult?,
        eligibilityCategory: StringResult?,
        specificDocumentValidity: StringResult?,
        visaType: StringResult?,
        dateOfBirth: DateResult<StringResult>?,
        dateOfIssue: DateResult<StringResult>?,
        dateOfExpiry: DateResult<StringResult>?,
        dateOfExpiryPermanent: Boolean?,
        dateOfEntry: DateResult<StringResult>?,
        effectiveDate: DateResult<StringResult>?,
        countryCode: StringResult?,
        certificateNumber: StringResult?,
        nationalInsuranceNumber: StringResult?,
        driverLicenseDetailedInfo: DriverLicenseDetailedInfo<StringResult>?,
        localityCode: StringResult?,
        municipalityCode: StringResult?,
        municipalityOfRegistration: StringResult?,
        pollingStationCode: StringResult?,
        registrationCenterCode: StringResult?,
        sectionCode: StringResult?,
        socialSecurityStatus: StringResult?,
        workRestriction: StringResult?,
        stateCode: StringResult?,
        stateName: StringResult?,
        dependentsInfo: Array<DependentInfo>?,
        inputImagesScanningSide: Array<ScanningSide>?,
        barcodeInputImageScanningSide: ScanningSide?,
        documentImagesScanningSide: Array<ScanningSide>?,
        faceImageScanningSide: ScanningSide?,
        signatureImageScanningSide: ScanningSide?,
        subResults: List<SingleSideScanningResult>,
    ) : this(
        mode,
        documentClassInfo,
        dataMatchResult,
        firstName,
        lastName,
        fullName,
        additionalNameInformation,
        localizedName,
        fathersName,
        mothersName,
        maidenName,
        address,
        additionalAddressInformation,
        additionalOptionalAddressInformation,
        placeOfBirth,
        nationality,
        race,
        religion,
        profession,
        maritalStatus,
        husbandName,
        legalStatus,
        parentsInfo,
        residentialStatus,
        employer,
        sex,
        sponsor,
        bloodType,
        documentNumber,
        personalIdNumber,
        documentAdditionalNumber,
        documentOptionalAdditionalNumber,
        additionalPersonalIdNumber,
        issuingAuthority,
        documentSubtype,
        remarks,
        residencePermitType,
        manufacturingYear,
        vehicleType,
        vehicleOwner,
        eligibilityCategory,
        specificDocumentValidity,
        visaType,
        dateOfBirth,
        dateOfIssue,
        dateOfExpiry,
        dateOfExpiryPermanent,
        dateOfEntry,
        effectiveDate,
        countryCode,
        certificateNumber,
        nationalInsuranceNumber,
        driverLicenseDetailedInfo,
        localityCode,
        municipalityCode,
        municipalityOfRegistration,
        pollingStationCode,
        registrationCenterCode,
        sectionCode,
        socialSecurityStatus,
        workRestriction,
        stateCode,
        stateName,
        dependentsInfo,
        subResults
    ) {
        // Scanning sides of the sub-results holding each image, so that images can be
        // read through this top level result.
        this.inputImagesScanningSide = inputImagesScanningSide
        // The barcode and face/signature sides are single values, while the input and document
        // sides are arrays, because the latter can name several sides at once.
        this.barcodeInputImageScanningSide = barcodeInputImageScanningSide
        this.documentImagesScanningSide = documentImagesScanningSide
        this.faceImageScanningSide = faceImageScanningSide
        this.signatureImageScanningSide = signatureImageScanningSide
    }

    // Returns null when no barcode side is recorded. Otherwise it reads barcodeInputImage from the
    // sub-result at that side's ordinal; for a side with ordinal 1 this is
    // subResults[1].barcodeInputImage. An ordinal at or past subResults.size throws
    // IndexOutOfBoundsException.
    fun barcodeInputImage(): InputImageResult? = barcodeInputImageScanningSide?.let {
        barcodeInputImageScanningSide?.let {
            subResults[it.ordinal].barcodeInputImage
        }
    }

    // The lookup has two stages. A missing list or an unlisted side returns null before subResults
    // is touched. A listed side reads subResults at its ordinal. Example: if the listed sides have
    // ordinals 0 and 1 and the argument has ordinal 1, the result is subResults[1].documentImage,
    // which may itself be null.
    fun documentImage(scanningSide: ScanningSide): CroppedImageResult? =
        // Only sides listed in documentImagesScanningSide have a document image
        documentImagesScanningSide?.firstOrNull {
            // Enum values compare by identity, so this matches only the exact entry passed in;
            // duplicates in the array do not change the result.
            it == scanningSide
        }?.let {
            // The argument's ordinal is used rather than the matched element's, but the two are
            // the same entry because of the equality test above.
            subResults[scanningSide.ordinal].documentImage
        }

    // Null side gives null. Otherwise the face image comes from the sub-result at that side's
    // ordinal, so the face may come from a different side than the one the barcode or signature
    // image comes from.
    fun faceImage(): DetailedCroppedImageResult? = faceImageScanningSide?.let {
        subResults[it.ordinal].faceImage
    }

    // Mirrors documentImage: the side must appear in inputImagesScanningSide, and then subResults
    // at its ordinal supplies the image. Example: with only ordinal 0 listed, asking for the side
    // with ordinal 1 returns null even if subResults[1] has an input image.
    fun inputImage(scanningSide: ScanningSide): InputImageResult? =
        // Only sides listed in inputImagesScanningSide have an input image
        inputImagesScanningSide?.firstOrNull {
            // firstOrNull returns null both for a null list (through ?.) and for a list without
            // the side, so both cases end in a null result.
            it == scanningSide
        }?.let {
            // Indexes subResults directly, so a listed side whose ordinal has no sub-result throws
            // instead of returning null.
            subResults[scanningSide.ordinal].inputImage
        }

    // Same pattern as faceImage, reading signatureImage from the sub-result at the recorded side's
    // ordinal.
    fun signatureImage(): DetailedCroppedImageResult? = signatureImageScanningSide?.let {
        subResults[it.ordinal].signatureImage
    }

    // Holds the conversion from native handles to Kotlin values and the JNI declarations. Every
    // member except fromScanningResultPointer is private, so the rest of the program can create a
    // result from native data only through that factory.
    companion object {
        /**
         * Converts each native handle in order into a DependentInfo, so the output keeps the
         * native ordering and has the same length. An empty LongArray gives an empty Array.
         */
        private fun toDependentInfoArray(array: LongArray): Array<DependentInfo> {
            // map builds an intermediate List, and toTypedArray then copies it into the Array type
            // that the dependentsInfo property declares.
            return array.map {
                DependentInfo.fromDependentInfoPointer(it)
            }.toTypedArray()
        }

        /**
         * Native code encodes "no side" as -1, which maps to null here. Any other value is used
         * directly as an index into ScanningSide.entries; for example 0 gives the first declared
         * entry. A value below -1, or at or past the entry count, throws
         * IndexOutOfBoundsException.
         */
        private fun toScanningSide(value: Int): ScanningSide? {
            // The -1 case must come before indexing, because entries[-1] would throw rather than
            // yield null.
            return when (value) {
                -1 -> null
                else -> ScanningSide.entries[value]
            }
        }

        /**
         * A null IntArray stays null, and an empty one gives an empty array. Unlike
         * toScanningSide, it has no -1 case, so every element must be a valid ordinal or the
         * conversion throws.
         */
        private fun toScanningSides(array: IntArray?): Array<ScanningSide>? {
            // Order and duplicates are kept as native code sent them; the accessors only test
            // membership, so neither affects lookup.
            return array?.map {
                // Each int is treated as an ordinal, so reordering the ScanningSide entries would
                // change which side every native value refers to.
                ScanningSide.entries[it]
            }?.toTypedArray()
        }

        /**
         * The suppression is for a static-analysis complexity rule, triggered by the many
         * null-safe calls in this single expression; the method stays one expression so that every
         * field is read in one place. Kotlin evaluates named arguments in the order they are
         * written, so the native getters run top to bottom. The nativePointer must stay valid
         * until the last getter returns; the method does not release it.
         */
        @Suppress("CyclomaticComplexMethod")
        internal fun fromScanningResultPointer(nativePointer: Long): BlinkIdScanningResult =
            BlinkIdScanningResult(
                mode = RecognitionMode.entries[nativeGetRecognitionMode(nativePointer)],
                documentClassInfo = DocumentClassInfo.fromDocumentClassInfoPointer(
                    nativeGetDocumentClassInfo(
                        nativePointer
                    )
                ),
                dataMatchResult = DataMatchResult.fromDataMatchResultPointer(
                    nativeGetDataMatchResult(
                        nativePointer
                    )
                ),
                firstName = StringResult.fromStringResultPointer(
                    nativeGetFirstName(
                        nativePointer
                    )
                ),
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
                maidenName = StringResult.fromStringResultPointer(nativeGetMaidenName(nativePointer)),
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
                parentsInfo = nativeGetParentInfoPointers(nativePointer)?.map {
                    // A null LongArray leaves parentsInfo null instead of empty. Otherwise each
                    // handle becomes one ParentInfo, in the order native code returned them,
                    // collected into a List rather than an Array.
                    ParentInfo.fromParentInfoPointer(it)
                },
                residentialStatus = StringResult.fromStringResultPointer(
                    nativeGetResidentialStatus(
                        nativePointer
                    )
                ),
                employer = StringResult.fromStringResultPointer(nativeGetEmployer(nativePointer)),
                sex = StringResult.fromStringResultPointer(nativeGetSex(nativePointer)),
                sponsor = StringResult.fromStringResultPointer(nativeGetSponsor(nativePointer)),
                bloodType = StringResult.fromStringResultPointer(nativeGetBloodType(nativePointer)),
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
                vehicleOwner = StringResult.fromStringResultPointer(
                    nativeGetVehicleOwner(
                        nativePointer
                    )
                ),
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
                visaType = StringResult.fromStringResultPointer(nativeGetVisaType(nativePointer)),
                dateOfBirth = DateResult.fromDateResultPointer(nativeGetDateOfBirth(nativePointer)),
                dateOfIssue = DateResult.fromDateResultPointer(nativeGetDateOfIssue(nativePointer)),
                dateOfExpiry = DateResult.fromDateResultPointer(
                    nativeGetDateOfExpiry(
                        nativePointer
                    )
                ),
                dateOfExpiryPermanent = run {
                    // One-element out-parameter: the native call writes the flag into index 0,
                    // because the Boolean return value is already used to report whether the flag
                    // exists.
                    val hasDateOfExpiryPermanent: IntArray = IntArray(1)
                    // A false return gives null, meaning unknown. A true return gives true only
                    // when the slot holds 1; for example a slot of 0, or of 2, gives false. The
                    // IntArray starts at 0, so if native code reports presence without writing the
                    // slot, the result is false.
                    if (nativeGetDateOfExpiryPermanent(
                            nativePointer,
                            hasDateOfExpiryPermanent
                        )
                    ) hasDateOfExpiryPermanent[0] == 1 else null
                },
                dateOfEntry = DateResult.fromDateResultPointer(nativeGetDateOfEntry(nativePointer)),
                effectiveDate = DateResult.fromDateResultPointer(
                    nativeGetEffectiveDate(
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
                driverLicenseDetailedInfo = DriverLicenseDetailedInfo.fromDriverLicenseDetailedInfoPointer(
                    nativeGetDriverLicenseDetailedInfo(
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
                dependentsInfo = nativeGetDependentsInfo(nativePointer)?.let { array ->
                    toDependentInfoArray(
                        array
                    )
                },
                subResults = nativeGetSubResults(nativePointer).map {
                    // subResults is not nullable, so native code must always return an array,
                    // which may be empty. Its order becomes the index order that every image
                    // accessor relies on through ScanningSide ordinals.
                    SingleSideScanningResult.fromSingleSideScanningResultPointer(it)
                },
                inputImagesScanningSide = toScanningSides(
                    nativeGetInputImagesScanningSide(
                        nativePointer
                    )
                ),
                barcodeInputImageScanningSide = toScanningSide(
                    nativeGetBarcodeInputImageScanningSide(
                        nativePointer
                    )
                ),
                documentImagesScanningSide = toScanningSides(
                    nativeGetDocumentImagesScanningSide(
                        nativePointer
                    )
                ),
                faceImageScanningSide = toScanningSide(nativeGetFaceImageScanningSide(nativePointer)),
                signatureImageScanningSide = toScanningSide(
                    nativeGetSignatureImageScanningSide(
                        nativePointer
                    )
                )
            )

        /**
         * Each Long-returning getter below hands back a native handle for one field. The matching
         * fromXPointer factory in fromScanningResultPointer turns it into a Kotlin object. These
         * are JNI declarations, so calling any of them before the native library providing them is
         * loaded throws UnsatisfiedLinkError.
         */
        private external fun nativeGetAdditionalAddressInformation(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for additionalNameInformation.
         */
        private external fun nativeGetAdditionalNameInformation(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for
         * additionalOptionalAddressInformation.
         */
        private external fun nativeGetAdditionalOptionalAddressInformation(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for additionalPersonalIdNumber.
         */
        private external fun nativeGetAdditionalPersonalIdNumber(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for address.
         */
        private external fun nativeGetAddress(nativePointer: Long): Long

        /**
         * Returns a side ordinal, or -1 for none, which toScanningSide converts; any other
         * negative value makes that conversion throw.
         */
        private external fun nativeGetBarcodeInputImageScanningSide(nativePointer: Long): Int

        /**
         * Handle passed to StringResult.fromStringResultPointer for bloodType.
         */
        private external fun nativeGetBloodType(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for certificateNumber.
         */
        private external fun nativeGetCertificateNumber(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for countryCode.
         */
        private external fun nativeGetCountryCode(nativePointer: Long): Long

        /**
         * Handle passed to DataMatchResult.fromDataMatchResultPointer.
         */
        private external fun nativeGetDataMatchResult(nativePointer: Long): Long

        /**
         * Handle passed to DateResult.fromDateResultPointer, which yields a
         * DateResult<StringResult>.
         */
        private external fun nativeGetDateOfBirth(nativePointer: Long): Long

        /**
         * Date handle for dateOfEntry, converted like the other dates.
         */
        private external fun nativeGetDateOfEntry(nativePointer: Long): Long

        /**
         * Date handle for dateOfExpiry; whether expiry is permanent comes from the separate getter
         * below.
         */
        private external fun nativeGetDateOfExpiry(nativePointer: Long): Long

        /**
         * The Boolean return reports whether the flag exists; the value itself is written into
         * value[0], so the array passed in must have at least one element.
         */
        private external fun nativeGetDateOfExpiryPermanent(
            nativePointer: Long,
            value: IntArray
        ): Boolean

        /**
         * Date handle for dateOfIssue.
         */
        private external fun nativeGetDateOfIssue(nativePointer: Long): Long

        /**
         * Nullable array of dependent handles; null keeps dependentsInfo null, and a non-null
         * array goes through toDependentInfoArray.
         */
        private external fun nativeGetDependentsInfo(nativePointer: Long): LongArray?

        private external fun nativeGetDocumentAdditionalNumber(nativePointer: Long): Long

        /**
         * Handle passed to DocumentClassInfo.fromDocumentClassInfoPointer for the non-null
         * documentClassInfo property.
         */
        private external fun nativeGetDocumentClassInfo(nativePointer: Long): Long

        /**
         * Nullable array of side ordinals converted by toScanningSides; it has no -1 sentinel,
         * unlike the single-side getters.
         */
        private external fun nativeGetDocumentImagesScanningSide(nativePointer: Long): IntArray?

        private external fun nativeGetDocumentNumber(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for
         * documentOptionalAdditionalNumber.
         */
        private external fun nativeGetDocumentOptionalAdditionalNumber(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for documentSubtype.
         */
        private external fun nativeGetDocumentSubtype(nativePointer: Long): Long

        /**
         * Handle passed to DriverLicenseDetailedInfo.fromDriverLicenseDetailedInfoPointer.
         */
        private external fun nativeGetDriverLicenseDetailedInfo(nativePointer: Long): Long

        /**
         * Date handle for effectiveDate.
         */
        private external fun nativeGetEffectiveDate(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for eligibilityCategory.
         */
        private external fun nativeGetEligibilityCategory(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for employer.
         */
        private external fun nativeGetEmployer(nativePointer: Long): Long

        /**
         * Side ordinal or -1, converted by toScanningSide for faceImageScanningSide.
         */
        private external fun nativeGetFaceImageScanningSide(nativePointer: Long): Int

        /**
         * Handle passed to StringResult.fromStringResultPointer for fathersName.
         */
        private external fun nativeGetFathersName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for firstName.
         */
        private external fun nativeGetFirstName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for fullName.
         */
        private external fun nativeGetFullName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for husbandName.
         */
        private external fun nativeGetHusbandName(nativePointer: Long): Long

        /**
         * Nullable array of side ordinals for input images, converted by toScanningSides.
         */
        private external fun nativeGetInputImagesScanningSide(nativePointer: Long): IntArray?

        private external fun nativeGetIssuingAuthority(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for lastName.
         */
        private external fun nativeGetLastName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for legalStatus.
         */
        private external fun nativeGetLegalStatus(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for localityCode.
         */
        private external fun nativeGetLocalityCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for localizedName.
         */
        private external fun nativeGetLocalizedName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for maidenName.
         */
        private external fun nativeGetMaidenName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for manufacturingYear.
         */
        private external fun nativeGetManufacturingYear(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for maritalStatus.
         */
        private external fun nativeGetMaritalStatus(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for mothersName.
         */
        private external fun nativeGetMothersName(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for municipalityCode.
         */
        private external fun nativeGetMunicipalityCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for municipalityOfRegistration.
         */
        private external fun nativeGetMunicipalityOfRegistration(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for nationality.
         */
        private external fun nativeGetNationality(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for nationalInsuranceNumber.
         */
        private external fun nativeGetNationalInsuranceNumber(nativePointer: Long): Long

        /**
         * Nullable array of parent handles; null keeps parentsInfo null rather than giving an
         * empty list.
         */
        private external fun nativeGetParentInfoPointers(nativePointer: Long): LongArray?

        private external fun nativeGetPersonalIdNumber(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for placeOfBirth.
         */
        private external fun nativeGetPlaceOfBirth(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for pollingStationCode.
         */
        private external fun nativeGetPollingStationCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for profession.
         */
        private external fun nativeGetProfession(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for race.
         */
        private external fun nativeGetRace(nativePointer: Long): Long

        /**
         * Ordinal used directly to index RecognitionMode.entries, so it must be within the entry
         * count; mode is non-null and has no sentinel.
         */
        private external fun nativeGetRecognitionMode(nativePointer: Long): Int

        /**
         * Handle passed to StringResult.fromStringResultPointer for registrationCenterCode.
         */
        private external fun nativeGetRegistrationCenterCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for religion.
         */
        private external fun nativeGetReligion(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for remarks.
         */
        private external fun nativeGetRemarks(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for residencePermitType.
         */
        private external fun nativeGetResidencePermitType(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for residentialStatus.
         */
        private external fun nativeGetResidentialStatus(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for sectionCode.
         */
        private external fun nativeGetSectionCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for sex.
         */
        private external fun nativeGetSex(nativePointer: Long): Long

        /**
         * Side ordinal or -1, converted by toScanningSide for signatureImageScanningSide.
         */
        private external fun nativeGetSignatureImageScanningSide(nativePointer: Long): Int

        /**
         * Handle passed to StringResult.fromStringResultPointer for socialSecurityStatus.
         */
        private external fun nativeGetSocialSecurityStatus(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for specificDocumentValidity.
         */
        private external fun nativeGetSpecificDocumentValidity(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for sponsor.
         */
        private external fun nativeGetSponsor(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for stateCode.
         */
        private external fun nativeGetStateCode(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for stateName.
         */
        private external fun nativeGetStateName(nativePointer: Long): Long

        /**
         * Declared non-null, unlike the other array getters, because subResults has no null state;
         * its element order defines the indexes the image accessors use.
         */
        private external fun nativeGetSubResults(nativePointer: Long): LongArray

        /**
         * Handle passed to StringResult.fromStringResultPointer for vehicleOwner.
         */
        private external fun nativeGetVehicleOwner(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for vehicleType.
         */
        private external fun nativeGetVehicleType(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for visaType.
         */
        private external fun nativeGetVisaType(nativePointer: Long): Long

        /**
         * Handle passed to StringResult.fromStringResultPointer for workRestriction, the last
         * field read before the sub-results and image sides.
         */
        private external fun nativeGetWorkRestriction(nativePointer: Long): Long
    }
}
