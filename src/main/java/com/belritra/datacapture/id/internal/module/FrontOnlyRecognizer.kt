/*
 * Drives one BlinkID recognizer for documents scanned on the front side only. The constructor sets
 * up image encoding from the settings, and getRecognizerBundle hands that recognizer to the
 * scanning engine. After the engine has processed a frame, processResult reads the recognizer's
 * latest result, turns it into a RecognitionResult and updates the flags inherited from
 * SdcRecognizer.
 */
package com.belritra.datacapture.id.internal.module

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer
import com.microblink.entities.recognizers.blinkid.generic.RecognitionModeFilter
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedIdType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

internal class FrontOnlyRecognizer(settings: NativeIdCaptureSettings, scanCroppedDocumentImage: Boolean) :
    SdcRecognizer(settings) {

    /**
     * Face and front images are encoded only when the settings ask for them, which matches the
     * same checks in getJpegEncodedImages.
     */
    private val blinkIdRecognizer = BlinkIdRecognizer().apply {
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            setEncodeFaceImage(true)
        }
        if (settings.getShouldPassImageTypeToResult(IdImageType.ID_FRONT)) {
            setEncodeFullDocumentImage(true)
        }
        // Of the six mode flags, only the last one is enabled.
        recognitionModeFilter = RecognitionModeFilter(
            false,
            false,
            false,
            false,
            false,
            true
        )
        setScanCroppedDocumentImage(scanCroppedDocumentImage)
    }

    override fun isScanCroppedDocumentImageEnabled(): Boolean {
        return blinkIdRecognizer.shouldScanCroppedDocumentImage()
    }

    override fun getRecognizerBundle() = RecognizerBundle(blinkIdRecognizer)

    override fun processResult(documentQuad: Quadrilateral?): RecognitionResult {
        val result = blinkIdRecognizer.result
        // All three flags are cleared on every call, so each one reflects only this frame;
        // isBackScanNeeded is never set to true here.
        isBackScanNeeded = false
        requestSoftReset = false
        isScanningCompleted = false
        // An Uncertain result asks for a soft reset. Because it is not Valid, it still takes the
        // location-only branch below.
        if (result.resultState == Recognizer.Result.State.Uncertain) {
            requestSoftReset = true
        }

        if (result.resultState != Recognizer.Result.State.Valid) {
            // Without a valid result, only the document location is reported, if known.
            return documentQuad?.let {
                NativeLocalizedOnlyId.create(NativeLocalizedIdType.VIZ).apply {
                    location = it
                }.let(RecognitionResult::IdLocalized)
            } ?: RecognitionResult.None
        } else {
            return result.toNativeCapturedId().apply {
                documentQuad?.let { location = documentQuad }
                nameImageMap = getJpegEncodedImages(result)
                // The qualifier makes sure the flag being set is the recognizer's, not one
                // resolved on the apply receiver.
                this@FrontOnlyRecognizer.isScanningCompleted = true
            }.let(RecognitionResult::Success)
        }
    }

    /**
     * requestSoftReset is left untouched here; processResult clears it on its next call.
     */
    override fun reset() {
        isBackScanNeeded = false
        isScanningCompleted = false
    }

    /**
     * An image is added only if its type is requested and its encoded bytes are non-empty. For
     * example, if FACE is requested but the face bytes are empty, the map has no FACE key.
     */
    private fun getJpegEncodedImages(result: BlinkIdRecognizer.Result): HashMap<IdImageType, ByteArray> {
        val images = hashMapOf<IdImageType, ByteArray>()
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            if (result.encodedFaceImage.isNotEmpty()) {
                images[IdImageType.FACE] = result.encodedFaceImage
            }
        }
        if (settings.getShouldPassImageTypeToResult(IdImageType.ID_FRONT)) {
            if (result.encodedFullDocumentImage.isNotEmpty()) {
                images[IdImageType.ID_FRONT] = result.encodedFullDocumentImage
            }
        }
        return images
    }
}
