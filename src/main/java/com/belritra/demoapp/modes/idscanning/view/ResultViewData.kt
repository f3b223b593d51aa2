/*
 * Holds scan result flags along with derived checks: any comparison value except NONE counts as a
 * result, only MATCHING counts as a match, and either expiry or unsupported back scanning shows
 * the warning.
 */
package com.belritra.demoapp.modes.idscanning.view

data class ResultViewData(
    val documentExpired: Boolean,
    val backScanningUnsupported: Boolean,
    val cloudVerificationAvailable: Boolean,
    val frontBackComparisonResult: FrontBackComparisonResult
) {
    val hasComparisonResult: Boolean
        inline get() = frontBackComparisonResult != FrontBackComparisonResult.NONE

    val frontAndBackMatches: Boolean
        inline get() = frontBackComparisonResult == FrontBackComparisonResult.MATCHING

    val shouldShowWarningView: Boolean
        inline get() = backScanningUnsupported || documentExpired
}
