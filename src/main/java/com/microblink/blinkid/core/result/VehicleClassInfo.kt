package com.microblink.blinkid.core.result

import com.microblink.core.result.DateResult

/**
 * Holds information about the single vehicle class
 *
 * @property vehicleClass Vehicle class category.
 * @property licenceType Licence type.
 * @property effectiveDate Effective date
 * @property expiryDate Expiry date
 */
data class VehicleClassInfo<StringType>(
    val vehicleClass: StringType?,
    val licenceType: StringType?,
    val effectiveDate: DateResult<StringType>?,
    val expiryDate: DateResult<StringType>?
) {
    /**
     * The barcode factory yields plain strings, while the OCR factory yields a StringResult for
     * each field.
     */
    companion object {
        /**
         * Creates a VehicleClassInfo from the provided barcode pointer.
         *
         * @param nativePointer The pointer to the native vehicle class info.
         * @return VehicleClassInfo<String> object built from the native result.
         */
        internal fun fromBarcodeVehicleClassInfoPointer(nativePointer: Long): VehicleClassInfo<String> {
            // The barcode getters return strings directly, but the dates come back as pointers
            // that are handed to DateResult.
            val vehicleClass = nativeGetBarcodeVehicleClass(nativePointer)
            val licenceType = nativeGetBarcodeLicenceType(nativePointer)
            val effectiveDate = DateResult.fromSimpleStringDateResultPointer(nativeGetBarcodeEffectiveDate(nativePointer))
            val expiryDate = DateResult.fromSimpleStringDateResultPointer(nativeGetBarcodeExpiryDate(nativePointer))

            return VehicleClassInfo(vehicleClass, licenceType, effectiveDate, expiryDate)
        }

        /**
         * Creates a VehicleClassInfo from the provided pointer holding results from OCR.
         *
         * @param nativePointer The pointer to the native vehicle class info.
         * @return VehicleClassInfo<StringResult> object built from the native result.
         */
        internal fun fromVehicleClassInfoPointer(nativePointer: Long): VehicleClassInfo<StringResult> {
            // A zero pointer for any OCR field makes StringResult.fromStringResultPointer return
            // null, so a missing class or licence type becomes null rather than failing.
            val vehicleClass = StringResult.fromStringResultPointer(nativeGetVehicleClass(nativePointer))
            val licenceType = StringResult.fromStringResultPointer(nativeGetLicenceType(nativePointer))
            val effectiveDate = DateResult.fromDateResultPointer(nativeGetEffectiveDate(nativePointer))
            val expiryDate = DateResult.fromDateResultPointer(nativeGetExpiryDate(nativePointer))

            return VehicleClassInfo(vehicleClass, licenceType, effectiveDate, expiryDate)
        }

        /**
         * These are declared as non-null String, so the native side must not return null for
         * barcode class or licence type.
         */
        private external fun nativeGetBarcodeVehicleClass(nativePointer: Long): String

        private external fun nativeGetBarcodeLicenceType(nativePointer: Long): String

        private external fun nativeGetBarcodeEffectiveDate(nativePointer: Long): Long

        private external fun nativeGetBarcodeExpiryDate(nativePointer: Long): Long

        private external fun nativeGetVehicleClass(nativePointer: Long): Long

        private external fun nativeGetLicenceType(nativePointer: Long): Long

        private external fun nativeGetEffectiveDate(nativePointer: Long): Long

        private external fun nativeGetExpiryDate(nativePointer: Long): Long
    }
}
