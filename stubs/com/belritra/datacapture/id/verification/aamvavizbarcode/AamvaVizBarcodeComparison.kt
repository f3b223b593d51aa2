// Stand-in for the ID SDK's comparison of an AAMVA document's front (VIZ) with its back (barcode):
// the verifier compares what both sides of the captured ID give and reports each check.
package com.belritra.datacapture.id.verification.aamvavizbarcode

import com.belritra.datacapture.id.data.CapturedId

enum class ComparisonCheckResult { PASSED, SKIPPED, FAILED }

interface ComparisonCheck<T> {
    val checkResult: ComparisonCheckResult
    val resultDescription: String
    val aamvaBarcodeValue: T?
    val vizValue: T?
}

/** Compares one text field that both sides give; a missing side skips the check. */
private class TextComparisonCheck(
    private val name: String,
    override val vizValue: String?,
    override val aamvaBarcodeValue: String?,
) : ComparisonCheck<String> {
    override val checkResult: ComparisonCheckResult
        get() = when {
            vizValue.isNullOrBlank() || aamvaBarcodeValue.isNullOrBlank() -> ComparisonCheckResult.SKIPPED
            vizValue.trim().equals(aamvaBarcodeValue.trim(), ignoreCase = true) -> ComparisonCheckResult.PASSED
            else -> ComparisonCheckResult.FAILED
        }

    override val resultDescription: String
        get() = when (checkResult) {
            ComparisonCheckResult.SKIPPED -> "$name was not compared: a side does not give it."
            ComparisonCheckResult.PASSED -> "$name matches on both sides."
            ComparisonCheckResult.FAILED -> "$name differs between the front and the back."
        }
}

class AamvaVizBarcodeComparisonResult internal constructor(
    val issuingJurisdictionMatch: ComparisonCheck<String>?,
) {
    /** False when a side is missing or a compared field differs. */
    val checksPassed: Boolean
        get() = issuingJurisdictionMatch != null &&
            issuingJurisdictionMatch.checkResult != ComparisonCheckResult.FAILED

    val resultDescription: String
        get() = issuingJurisdictionMatch?.resultDescription
            ?: "Both the front and the back of the document are needed."
}

class AamvaVizBarcodeComparisonVerifier private constructor() {

    fun verify(capturedId: CapturedId): AamvaVizBarcodeComparisonResult {
        val viz = capturedId.viz
        val barcode = capturedId.barcode
        if (viz == null || barcode == null) return AamvaVizBarcodeComparisonResult(null)
        return AamvaVizBarcodeComparisonResult(
            TextComparisonCheck("The issuing jurisdiction", viz.issuingJurisdictionIso, barcode.issuingJurisdictionIso)
        )
    }

    companion object {
        @JvmStatic
        fun create() = AamvaVizBarcodeComparisonVerifier()
    }
}
