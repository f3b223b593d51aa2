package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.verification.aamvacloud.AamvaCloudVerificationResult
import com.belritra.datacapture.id.verification.aamvavizbarcode.AamvaVizBarcodeComparisonResult

import kotlinx.coroutines.flow.Flow

/**
 * Cloud checks report through the flows, not a return value, while the front and back comparison
 * returns its result directly.
 */
interface IdVerification {

    /**
     * Observable for the cloud verification results
     */
    val cloudVerificationResults: Flow<AamvaCloudVerificationResult>

    /**
     * Observable for the cloud verification errors
     */
    val cloudVerificationError: Flow<String>

    /**
     * Verify a [capturedId] on the cloud.
     */
    fun verifyIdOnCloud(capturedId: CapturedId)

    /**
     * Execute the front and back ID comparison check.
     */
    fun compareFrontAndBack(capturedId: CapturedId): AamvaVizBarcodeComparisonResult
}
