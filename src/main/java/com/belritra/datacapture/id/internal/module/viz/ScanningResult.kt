/*
 * Models the outcome of one scanning attempt as a sealed interface with four cases, so a when over
 * it can be exhaustive without an else branch. Captured also holds a completeness flag.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.belritra.datacapture.id.internal.module.NativeIdCaptureIssue
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.data.NativeZoneDiagnostic

internal sealed interface ScanningResult {
    data class None(val issue: NativeIdCaptureIssue?, val diagnostics: NativeZoneDiagnostic?) : ScanningResult
    data class Captured(
        val id: NativeCapturedId,
        val isComplete: Boolean,
        val issue: NativeIdCaptureIssue?,
        val diagnostics: NativeZoneDiagnostic?,
    ) : ScanningResult
    data class Localized(
        val id: NativeLocalizedOnlyId,
        val issue: NativeIdCaptureIssue?,
        val diagnostics: NativeZoneDiagnostic?,
    ) : ScanningResult
    /**
     * Unlike the other three cases, this holds only a message, with no issue or diagnostics.
     */
    data class Error(val message: String) : ScanningResult
}
