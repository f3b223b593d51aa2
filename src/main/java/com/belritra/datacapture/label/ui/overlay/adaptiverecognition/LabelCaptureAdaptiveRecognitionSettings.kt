/*
 * Pairs a result type, kept only on this Kotlin object, with native receipt scanning settings that
 * hold processingHintText through the delegated proxy adapter; applySettings on the overlay reads
 * both.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.label.internal.module.ui.overlay.NativeReceiptScanningSettings

class LabelCaptureAdaptiveRecognitionSettings internal constructor(
    resultType: AdaptiveRecognitionResultType,
    nativeSettings: NativeReceiptScanningSettings
) : LabelCaptureAdaptiveRecognitionSettingsProxy by
    LabelCaptureAdaptiveRecognitionSettingsProxyAdapter(nativeSettings) {

    companion object {
        @JvmStatic
        fun newInstance(
            resultType: AdaptiveRecognitionResultType
        ): LabelCaptureAdaptiveRecognitionSettings {
            return LabelCaptureAdaptiveRecognitionSettings(
                resultType,
                NativeReceiptScanningSettings.create()
            )
        }
    }

    /**
     * Read when applySettings is called; later changes need another applySettings call.
     */
    var resultType: AdaptiveRecognitionResultType = resultType
}
