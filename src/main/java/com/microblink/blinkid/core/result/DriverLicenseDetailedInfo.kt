/*
 * Represents driver-licence details in two forms that share one generic class: barcode data as
 * plain Strings and visual data as StringResult objects. Each form has its own factory and its own
 * set of native getters. Vehicle classes come back as an array of native pointers, which a helper
 * maps one by one into VehicleClassInfo values of the matching string type.
 */
package com.microblink.blinkid.core.result

data class DriverLicenseDetailedInfo<StringType>(
    val restrictions: StringType?,
    val endorsements: StringType?,
    val vehicleClass: StringType?,
    val conditions: StringType?,
    val vehicleClassesInfo: Array<VehicleClassInfo<StringType>>,
) {
    companion object {
        // barcode
        external private fun nativeGetBarcodeRestrictions(nativePointer: Long): String
        external private fun nativeGetBarcodeEndorsements(nativePointer: Long): String
        external private fun nativeGetBarcodeVehicleClass(nativePointer: Long): String
        external private fun nativeGetBarcodeConditions(nativePointer: Long): String
        /**
         * Returns one native pointer per vehicle class entry. toBarcodeVehicleClassInfoArray
         * converts them in order.
         */
        external private fun nativeGetBarcodeVehicleClassesInfo(nativePointer: Long): LongArray

        /**
         * These getters return pointers to native string results rather than strings.
         * StringResult.fromStringResultPointer decodes them.
         */
        external private fun nativeGetRestrictions(nativePointer: Long): Long
        external private fun nativeGetEndorsements(nativePointer: Long): Long
        external private fun nativeGetVehicleClass(nativePointer: Long): Long
        external private fun nativeGetConditions(nativePointer: Long): Long
        external private fun nativeGetVehicleClassesInfo(nativePointer: Long): LongArray

        /**
         * The output keeps the native pointer order. An empty LongArray gives an empty array.
         */
        private fun toBarcodeVehicleClassInfoArray(array: LongArray): Array<VehicleClassInfo<String>> =
            array.map { pointer ->
                VehicleClassInfo.fromBarcodeVehicleClassInfoPointer(pointer)
            }.toTypedArray()

        private fun toVehicleClassInfoArray(array: LongArray): Array<VehicleClassInfo<StringResult>> =
            array.map { pointer -> VehicleClassInfo.fromVehicleClassInfoPointer(pointer) }
                .toTypedArray()

        /**
         * Takes strings straight from native code, so StringType is inferred as String. Unlike the
         * visual factory, this one does not check the pointer for zero.
         */
        fun fromBarcodeDriverLicenseDetailedInfoPointer(nativePointer: Long) =
            DriverLicenseDetailedInfo(
                restrictions = nativeGetBarcodeRestrictions(nativePointer),
                endorsements = nativeGetBarcodeEndorsements(nativePointer),
                vehicleClass = nativeGetBarcodeVehicleClass(nativePointer),
                conditions = nativeGetBarcodeConditions(nativePointer),
                vehicleClassesInfo = toBarcodeVehicleClassInfoArray(
                    nativeGetBarcodeVehicleClassesInfo(nativePointer)
                ),
            )

        fun fromDriverLicenseDetailedInfoPointer(
            nativePointer: Long
        ): DriverLicenseDetailedInfo<StringResult>? {

            // A zero pointer stands for absent details, so null is returned before any native
            // getter runs.
            if (nativePointer == 0L) {
                return null
            }

            // Each text field is null when its StringResult cannot be built. vehicleClassesInfo is
            // always an array, though it may be empty.
            return DriverLicenseDetailedInfo(
                restrictions = StringResult.fromStringResultPointer(nativeGetRestrictions(nativePointer)),
                endorsements = StringResult.fromStringResultPointer(nativeGetEndorsements(nativePointer)),
                vehicleClass = StringResult.fromStringResultPointer(nativeGetVehicleClass(nativePointer)),
                conditions = StringResult.fromStringResultPointer(nativeGetConditions(nativePointer)),
                vehicleClassesInfo = toVehicleClassInfoArray(nativeGetVehicleClassesInfo(nativePointer))
            )
        }
    }
}
