// Stand-in for the ID engine's date comparison check binding: one date as the front (VIZ) and the
// back (AAMVA barcode) of a document give it, and whether the two agree.
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode

import com.belritra.datacapture.core.internal.module.common.date.NativeDate
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult

class NativeDateComparisonCheck(
    private val name: String,
    val vizField: NativeDate?,
    val aamvaBarcodeField: NativeDate?,
) {
    fun checkResult(): ComparisonCheckResult = when {
        vizField == null || aamvaBarcodeField == null -> ComparisonCheckResult.SKIPPED
        vizField.day == aamvaBarcodeField.day && vizField.month == aamvaBarcodeField.month &&
            vizField.year == aamvaBarcodeField.year -> ComparisonCheckResult.PASSED
        else -> ComparisonCheckResult.FAILED
    }

    fun resultDescription(): String = "$name: " + checkResult().name.lowercase()
}
