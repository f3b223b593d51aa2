/*
 * Wraps a native driving-permit record, converting its expiry to DateResult on each read,
 * returning its codes unchanged and comparing instances by value.
 */
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeProfessionalDrivingPermit
import com.belritra.datacapture.id.internal.module.toDateResult

class ProfessionalDrivingPermit private constructor(private val nativeImpl: NativeProfessionalDrivingPermit) {

    val dateOfExpiry: DateResult
        get() = nativeImpl.dateOfExpiry.toDateResult()

    val codes: List<String>
        get() = nativeImpl.codes

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        other is ProfessionalDrivingPermit &&
                dateOfExpiry == other.dateOfExpiry &&
                codes == other.codes
    }

    /**
     * For an expiry hashing to 3 and an empty codes list, which hashes to 1, the result is (527 +
     * 3) * 31 + 1 = 16431.
     */
    override fun hashCode(): Int = (17 * 31 + dateOfExpiry.hashCode()) * 31 + codes.hashCode()

    internal companion object {
        // Converts from the native object to its Kotlin representation.
        internal fun forNativeImpl(nativeImpl: NativeProfessionalDrivingPermit) =
            ProfessionalDrivingPermit(nativeImpl)
    }
}
