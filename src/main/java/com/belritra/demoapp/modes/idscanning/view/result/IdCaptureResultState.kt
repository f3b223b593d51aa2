/*
 * Holds one scanned ID result together with its display-ready verification items, overall verdict
 * and two view flags.
 */
package com.belritra.demoapp.modes.idscanning.view.result

data class IdCaptureResultState(
    val result: IdScanningResult,
    val verificationResults: List<VerificationResultItem>,
    val isVerificationContainerExpanded: Boolean,
    val overallVerificationResult: OverallVerificationResult,
    val shouldShowReducedAccuracyDisclaimer: Boolean,
)
