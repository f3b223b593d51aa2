/*
 * Keeps a captured ID together with its list of verification results in one immutable value.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.demoapp.idscanning.verification.IdVerificationResult

data class ScanState(
    val captureId: CapturedId,
    val verificationResults: List<IdVerificationResult>
)
