/*
 * Wraps a native vehicle restriction record with three non-null properties, converting the issue
 * date on each read and comparing instances by value.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeVehicleRestriction
import com.belritra.datacapture.id.internal.module.toDateResult

class VehicleRestriction private constructor(private val nativeImpl: NativeVehicleRestriction) {

    val vehicleCode: String
        get() = nativeImpl.vehicleCode

    val vehicleRestriction: String
        get() = nativeImpl.vehicleRestriction

    val dateOfIssue: DateResult
        get() = nativeImpl.dateOfIssue.toDateResult()

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        other is VehicleRestriction &&
                vehicleCode == other.vehicleCode &&
                vehicleRestriction == other.vehicleRestriction &&
                dateOfIssue == other.dateOfIssue
    }

    /**
     * Each field is folded in with factor 31 from seed 17. With code hash a and restriction hash
     * b, the result is ((527 + a) * 31 + b) * 31 plus the date hash. No null checks are needed
     * here.
     */
    override fun hashCode(): Int = ((17 * 31 + vehicleCode.hashCode()) * 31 +
            vehicleRestriction.hashCode()) * 31 + dateOfIssue.hashCode()

    internal companion object {
        // Converts from the native object to its Kotlin representation.
        internal fun forNativeImpl(nativeImpl: NativeVehicleRestriction) =
            VehicleRestriction(nativeImpl)
    }
}
