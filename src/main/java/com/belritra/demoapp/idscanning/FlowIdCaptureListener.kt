/*
 * Turns ID capture callbacks into ScanResult values pushed onto a caller-supplied shared flow, so
 * collectors see captures, localizations, rejections and errors as one stream. On capture, the
 * private checks are tried in a fixed order and the first match picks the result kind. Every
 * emission uses tryEmit, which never suspends; its Boolean result is ignored, so a value the flow
 * cannot take at once is not retried.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureListener
import com.belritra.datacapture.id.capture.IdCaptureSession
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.CapturedResultType
import com.belritra.datacapture.id.data.CapturedSides
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowIdCaptureListener(
    private val mutableSharedFlow: MutableSharedFlow<ScanResult>
) : IdCaptureListener {

    /**
     * Result types for which a capture yields a side result tagged BACK rather than full results.
     */
    private val supportedBothSidesScanningResults = arrayOf(
        CapturedResultType.MRZ_RESULT,
        CapturedResultType.AAMVA_BARCODE_RESULT
    )

    /**
     * Frames with no newly captured ID emit nothing. The order matters: a VIZ result carrying both
     * barcode and VIZ data goes to verification before any side check, MRZ or AAMVA results give a
     * side result tagged BACK, and anything left gives full results.
     */
    override fun onIdCaptured(mode: IdCapture, session: IdCaptureSession, data: FrameData) {
        super.onIdCaptured(mode, session, data)
        val capturedId = session.newlyCapturedId ?: return
        val image = data.imageBuffer
        if (isDataVerificationAvailable(capturedId)) {
            mutableSharedFlow.tryEmit(ScanResult.Success.DataVerificationAvailable(image, capturedId))
        } else if (canScanFrontSide(capturedId)) {
            mutableSharedFlow.tryEmit(ScanResult.Success.SideResultsAvailable(image, capturedId, DocumentSide.BACK))
        } else if (canScanBackSide(capturedId)) {
            mutableSharedFlow.tryEmit(ScanResult.Success.SideResultsAvailable(image, capturedId, DocumentSide.FRONT))
        } else {
            mutableSharedFlow.tryEmit(ScanResult.Success.FullResultsAvailable(image, capturedId))
        }
    }

    /**
     * True only for VIZ data whose document supports a back side while just the front has been
     * captured; the caller then tags the result FRONT.
     */
    private fun canScanBackSide(capturedId: CapturedId): Boolean {
        val vizResult = capturedId.viz ?: return false
        return vizResult.isBackSideCaptureSupported && vizResult.capturedSides == CapturedSides.FRONT_ONLY
    }

    private fun canScanFrontSide(capturedId: CapturedId): Boolean {
        return supportedBothSidesScanningResults.contains(capturedId.capturedResultType)
    }

    private fun isDataVerificationAvailable(capturedId: CapturedId) =
        capturedId.capturedResultType == CapturedResultType.VIZ_RESULT &&
                capturedId.aamvaBarcode != null &&
                capturedId.viz != null

    override fun onIdLocalized(mode: IdCapture, session: IdCaptureSession, data: FrameData) {
        super.onIdLocalized(mode, session, data)
        mutableSharedFlow.tryEmit(ScanResult.IdLocalized)
    }

    override fun onIdRejected(mode: IdCapture, session: IdCaptureSession, data: FrameData) {
        super.onIdRejected(mode, session, data)
        mutableSharedFlow.tryEmit(ScanResult.Error.IdRejected)
    }

    override fun onErrorEncountered(mode: IdCapture, error: Throwable, session: IdCaptureSession, data: FrameData) {
        super.onErrorEncountered(mode, error, session, data)
        // Errors with a null or blank message are dropped and never reach collectors.
        if (!error.message.isNullOrBlank()) {
            mutableSharedFlow.tryEmit(ScanResult.Error.Generic(error))
        }
    }

}
