/*
 * Base class for the recognizers that handle each supported-sides setup. Subclasses set the three
 * flags inside processResult, and code outside the hierarchy can only read them.
 */
package com.belritra.datacapture.id.internal.module

import com.microblink.entities.recognizers.RecognizerBundle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.SupportedSides
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

internal sealed class SdcRecognizer(protected val settings: NativeIdCaptureSettings) {
    abstract fun getRecognizerBundle(): RecognizerBundle
    abstract fun processResult(documentQuad: Quadrilateral?): RecognitionResult
    abstract fun isScanCroppedDocumentImageEnabled(): Boolean
    abstract fun reset()

    var requestSoftReset = false
        protected set
    var isScanningCompleted = false
        protected set
    var isBackScanNeeded = false
        protected set

    companion object {
        /**
         * Picks the subclass from supportedSides. checkNotNull throws IllegalStateException when
         * the settings give no sides, and the when needs no else branch because it covers both
         * enum values.
         */
        fun create(settings: NativeIdCaptureSettings, scanCroppedDocumentImage: Boolean): SdcRecognizer =
            when (checkNotNull(settings.supportedSides)) {
                SupportedSides.FRONT_ONLY -> FrontOnlyRecognizer(settings, scanCroppedDocumentImage)
                SupportedSides.FRONT_AND_BACK -> FrontAndBackRecognizer(settings, scanCroppedDocumentImage)
            }
    }
}
