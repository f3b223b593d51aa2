/*
 * Holds one dependent's birth date, sex, document number and full name, read from a native object.
 * The factory asks native code for a sub-pointer for each field. It hands each sub-pointer to the
 * DateResult or StringResult factory, and either may yield null, so every field is nullable.
 */
package com.microblink.blinkid.core.result

import com.microblink.core.result.DateResult

data class DependentInfo(
    val dateOfBirth: DateResult<StringResult>?,
    val sex: StringResult?,
    val documentNumber: StringResult?,
    val fullName: StringResult?,
) {
    companion object {
        external private fun nativeGetDateOfBirth(nativePointer: Long): Long
        external private fun nativeGetSex(nativePointer: Long): Long
        external private fun nativeGetDocumentNumber(nativePointer: Long): Long
        external private fun nativeGetFullName(nativePointer: Long): Long

        /**
         * The outer pointer is not checked for zero here. Each of the four native getters is
         * called once with it.
         */
        internal fun fromDependentInfoPointer(nativePointer: Long) =
            DependentInfo(
                dateOfBirth = DateResult.fromDateResultPointer(nativeGetDateOfBirth(nativePointer)),
                sex = StringResult.fromStringResultPointer(nativeGetSex(nativePointer)),
                documentNumber = StringResult.fromStringResultPointer(nativeGetDocumentNumber(nativePointer)),
                fullName = StringResult.fromStringResultPointer(nativeGetFullName(nativePointer)),
            )
    }
}
