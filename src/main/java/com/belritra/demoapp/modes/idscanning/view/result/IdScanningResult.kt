/*
 * Holds one scanned ID's data for the result screen. The document and the images may be null,
 * while the entries and verification results are lists.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import android.graphics.Bitmap
import androidx.annotation.StringRes
import com.belritra.datacapture.id.capture.IdCaptureDocument
import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.demoapp.idscanning.verification.IdVerificationResult

data class IdScanningResult(
    val document: IdCaptureDocument?,
    val issuingCountry: IdCaptureRegion,
    val issuingJurisdiction: String?,
    val faceImage: Bitmap?,
    val idFrontImage: Bitmap?,
    val idBackImage: Bitmap?,
    val entries: List<Entry>,
    val isAamvaDocument: Boolean,
    val verificationResults: List<IdVerificationResult>,
    val doubleSidedDocument: Boolean
) {
    /**
     * labelId is a string resource ID, not display text, and serves as the row's identity in
     * IdScanningResultDiffUtil.
     */
    data class Entry(@StringRes val labelId: Int, val value: String)
}
