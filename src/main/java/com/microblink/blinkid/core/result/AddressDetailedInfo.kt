/*
 * Copies the four address parts of a native object into a Kotlin value. The companion's factory
 * calls one native getter per field on the same pointer and stores the strings it gets back.
 */
package com.microblink.blinkid.core.result

data class AddressDetailedInfo(
    val street: String,
    val postalCode: String,
    val city: String,
    val jurisdiction: String,
) {
    companion object {
        external private fun nativeGetStreet(nativePointer: Long): String
        external private fun nativeGetPostalCode(nativePointer: Long): String
        external private fun nativeGetCity(nativePointer: Long): String
        external private fun nativeGetJurisdiction(nativePointer: Long): String

        /**
         * The caller must pass a live native pointer. Unlike other factories in this package, this
         * one does not turn 0 into null.
         */
        internal fun fromAddressDetailedInfoPointer(nativePointer: Long) =
            AddressDetailedInfo(
                nativeGetStreet(nativePointer),
                nativeGetPostalCode(nativePointer),
                nativeGetCity(nativePointer),
                nativeGetJurisdiction(nativePointer),
            )
    }
}
