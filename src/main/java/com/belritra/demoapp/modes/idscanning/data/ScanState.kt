/*
 * Represents the outcome of scanning an ID as a sealed set of states, each carrying the captured
 * ID, with a helper that tells whether the other side can still be scanned.
 */
package com.belritra.demoapp.modes.idscanning.data

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.verification.aamvavizbarcode.AamvaVizBarcodeComparisonResult

sealed class ScanState(val captureId: CapturedId) {

    class FullResults(captureId: CapturedId) : ScanState(captureId)

    /**
     * Also carries the front/back comparison result next to the captured ID.
     */
    class ComparisonResultsAvailable(
        captureId: CapturedId,
        val frontBackComparisonResult: AamvaVizBarcodeComparisonResult,
    ) : ScanState(captureId)

    class OtherSideAvailableToScan(
        captureId: CapturedId,
        val changeSide: ChangeDocumentSideType,
    ) : ScanState(captureId)
}

/**
 * This is only a type check, so the changeSide value is not read.
 */
fun ScanState.isOtherSideAvailableToScan() = this is ScanState.OtherSideAvailableToScan
