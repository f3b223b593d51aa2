// Stand-in for BlinkID's session settings and process result, written from BlinkIdScanningSession,
// BlinkIdSdk and the VIZ backend. A process result comes only from the native engine, which this
// build has not: BlinkIdScanningSession's native calls fail before one is asked for.
package com.microblink.blinkid.core.session

import com.microblink.blinkid.core.result.InputImageAnalysisResult
import com.microblink.blinkid.core.result.ResultCompleteness
import com.microblink.blinkid.core.settings.ScanningSettings
import com.microblink.core.session.InputImageSource

enum class ScanningMode { Single, Automatic }

data class BlinkIdSessionSettings(
    val inputImageSource: InputImageSource = InputImageSource.Video,
    val scanningMode: ScanningMode = ScanningMode.Automatic,
    val scanningSettings: ScanningSettings = ScanningSettings(),
)

class BlinkIdProcessResult(
    val inputImageAnalysisResult: InputImageAnalysisResult,
    val resultCompleteness: ResultCompleteness,
) {
    companion object {
        internal fun fromProcessResultPointer(nativePointer: Long): BlinkIdProcessResult =
            throw UnsupportedOperationException("No BlinkID engine in this build")
    }
}
