/*
 * Wraps a native AAMVA barcode result and exposes its fields as read-only properties. Each
 * property queries the native object on every access, so the Kotlin side holds no copy of the
 * data. The constructor is private, so code outside the class gets instances only through
 * forNativeImpl. Equality and hashing compare all 28 property values rather than the native
 * reference. Two wrappers around different native objects that carry the same data are therefore
 * equal. Both methods read every getter, so each call goes into native code many times.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeAamvaBarcodeResult

@Mockable
class AamvaBarcodeResult private constructor(
    internal val nativeImpl: NativeAamvaBarcodeResult
) {

    companion object {
        /**
         * Every call creates a new wrapper, so two results for the same data can be different
         * instances; compare them with equals, not with ===.
         */
        internal fun forNativeImpl(nativeImpl: NativeAamvaBarcodeResult): AamvaBarcodeResult {
            return AamvaBarcodeResult(nativeImpl)
        }
    }

    /**
     * The two version numbers, the IIN and the jurisdiction fields are non-nullable. The remaining
     * fields may be null, and equals and hashCode handle that case.
     */
    val aamvaVersion: Int get() = nativeImpl.getAamvaVersion()
    val jurisdictionVersion: Int get() = nativeImpl.getJurisdictionVersion()
    val iin: String get() = nativeImpl.getIIN()
    val issuingJurisdiction: String get() = nativeImpl.getIssuingJurisdiction()
    val issuingJurisdictionIso: String get() = nativeImpl.getIssuingJurisdictionIso()
    val eyeColor: String? get() = nativeImpl.getEyeColor()
    val hairColor: String? get() = nativeImpl.getHairColor()
    val heightInch: Int? get() = nativeImpl.getHeightInch()
    val heightCm: Int? get() = nativeImpl.getHeightCm()
    val weightLbs: Int? get() = nativeImpl.getWeightLbs()
    val weightKg: Int? get() = nativeImpl.getWeightKg()
    val placeOfBirth: String? get() = nativeImpl.getPlaceOfBirth()
    val race: String? get() = nativeImpl.getRace()
    val documentDiscriminatorNumber: String? get() = nativeImpl.getDocumentDiscriminatorNumber()
    val vehicleClass: String? get() = nativeImpl.getVehicleClass()
    val restrictionsCode: String? get() = nativeImpl.getRestrictionsCode()
    val endorsementsCode: String? get() = nativeImpl.getEndorsementsCode()
    /**
     * The native date is converted only when it is present. Equality for this field therefore
     * depends on DateResult's own equals.
     */
    val cardRevisionDate: DateResult? get() = nativeImpl.getCardRevisionDate()?.toDateResult()
    val middleName: String? get() = nativeImpl.getMiddleName()
    val driverNameSuffix: String? get() = nativeImpl.getDriverNameSuffix()
    val driverNamePrefix: String? get() = nativeImpl.getDriverNamePrefix()
    val lastNameTruncation: String? get() = nativeImpl.getLastNameTruncation()
    val firstNameTruncation: String? get() = nativeImpl.getFirstNameTruncation()
    val middleNameTruncation: String? get() = nativeImpl.getMiddleNameTruncation()
    val aliasFamilyName: String? get() = nativeImpl.getAliasFamilyName()
    val aliasGivenName: String? get() = nativeImpl.getAliasGivenName()
    val aliasSuffixName: String? get() = nativeImpl.getAliasSuffixName()
    /**
     * A fresh Map is built on every read. Map equality and hashing are by entries, so the order of
     * the elements has no effect on equals or hashCode.
     */
    val barcodeDataElements: Map<String, String> get() = nativeImpl.getDictionary().toMap()

    /**
     * The fields are chained with &&, so the comparison stops at the first difference. Kotlin's ==
     * on nullable values treats two nulls as equal and treats null against a value as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // This is check also rejects null, which makes the casts to other's properties below safe.
        if (other !is AamvaBarcodeResult)
            return false

        return aamvaVersion == other.aamvaVersion
                && jurisdictionVersion == other.jurisdictionVersion
                && iin == other.iin
                && issuingJurisdiction == other.issuingJurisdiction
                && issuingJurisdictionIso == other.issuingJurisdictionIso
                && eyeColor == other.eyeColor
                && hairColor == other.hairColor
                && heightInch == other.heightInch
                && heightCm == other.heightCm
                && weightLbs == other.weightLbs
                && weightKg == other.weightKg
                && placeOfBirth == other.placeOfBirth
                && race == other.race
                && documentDiscriminatorNumber == other.documentDiscriminatorNumber
                && vehicleClass == other.vehicleClass
                && restrictionsCode == other.restrictionsCode
                && endorsementsCode == other.endorsementsCode
                && cardRevisionDate == other.cardRevisionDate
                && middleName == other.middleName
                && driverNameSuffix == other.driverNameSuffix
                && driverNamePrefix == other.driverNamePrefix
                && lastNameTruncation == other.lastNameTruncation
                && firstNameTruncation == other.firstNameTruncation
                && middleNameTruncation == other.middleNameTruncation
                && aliasFamilyName == other.aliasFamilyName
                && aliasGivenName == other.aliasGivenName
                && aliasSuffixName == other.aliasSuffixName
                && barcodeDataElements == other.barcodeDataElements
    }

    /**
     * Accumulates over exactly the fields that equals compares, so equal objects always produce
     * equal hashes. For example, with aamvaVersion 9 and jurisdictionVersion 1, the result goes
     * from 17 to 31*17+9 = 536 and then to 31*536+1 = 16617. Int overflow wraps around silently.
     */
    override fun hashCode(): Int {
        var result = 17
        // An Int is added directly, because its value is its own hash.
        result = 31 * result + aamvaVersion
        result = 31 * result + jurisdictionVersion
        result = 31 * result + iin.hashCode()
        result = 31 * result + issuingJurisdiction.hashCode()
        result = 31 * result + issuingJurisdictionIso.hashCode()
        // A null field adds 0, so a missing value and a value whose hash is 0 contribute the same
        // amount.
        result = 31 * result + (eyeColor?.hashCode() ?: 0)
        result = 31 * result + (hairColor?.hashCode() ?: 0)
        result = 31 * result + (heightInch?.hashCode() ?: 0)
        result = 31 * result + (heightCm?.hashCode() ?: 0)
        result = 31 * result + (weightLbs?.hashCode() ?: 0)
        result = 31 * result + (weightKg?.hashCode() ?: 0)
        result = 31 * result + (placeOfBirth?.hashCode() ?: 0)
        result = 31 * result + (race?.hashCode() ?: 0)
        result = 31 * result + (documentDiscriminatorNumber?.hashCode() ?: 0)
        result = 31 * result + (vehicleClass?.hashCode() ?: 0)
        result = 31 * result + (restrictionsCode?.hashCode() ?: 0)
        result = 31 * result + (endorsementsCode?.hashCode() ?: 0)
        result = 31 * result + (cardRevisionDate?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (driverNameSuffix?.hashCode() ?: 0)
        result = 31 * result + (driverNamePrefix?.hashCode() ?: 0)
        result = 31 * result + (lastNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (firstNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (middleNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (aliasFamilyName?.hashCode() ?: 0)
        result = 31 * result + (aliasGivenName?.hashCode() ?: 0)
        result = 31 * result + (aliasSuffixName?.hashCode() ?: 0)
        // The map hash is the sum of its entry hashes, so it does not depend on the order of the
        // elements, matching map equality.
        result = 31 * result + (barcodeDataElements.hashCode())
        return result
    }
}
