/*
 * Implements both backend interfaces with no working behavior: frames are ignored, settings
 * updates and the initialization query report UNSUPPORTED_ABI, and every result, localized ID,
 * issue and diagnostics getter returns null. No method changes state, so calls may come in any
 * order, and reset, detection-only mode and deinitialize do nothing. getLastError always returns
 * the same prebuilt error.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.belritra.datacapture.core.internal.sdk.OcrBackend
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendInitializationError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureIssue
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.data.NativeZoneDiagnostic
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

internal class UnsupportedAbiVizBackend : NativeIdCaptureBackend(), OcrBackend {

    override fun processFrame(imageBuffer: NativeImageBuffer) = Unit

    /**
     * Ignores the given settings entirely, so any settings yield the same error.
     */
    override fun updateSettings(idCaptureSettings: NativeIdCaptureSettings): NativeIdCaptureBackendInitializationError =
        NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI

    override fun getInitializationError(): NativeIdCaptureBackendInitializationError =
        NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI

    override fun deinitialize() = Unit

    override fun reset(hardReset: Boolean) = Unit

    override fun setDetectionOnlyMode(detectionOnlyMode: Boolean) = Unit

    override fun getLastError(): NativeIdCaptureBackendError = ERROR

    override fun getLastResult(): NativeCapturedId? = null

    override fun getLocalizedOnlyId(): NativeLocalizedOnlyId? = null

    override fun getLastIssue(): NativeIdCaptureIssue? = null

    override fun getLastDiagnostics(): NativeZoneDiagnostic? = null

    companion object {
        /**
         * Created once in the companion and shared by every instance, its INITIALIZATION_ERROR
         * type matches the UNSUPPORTED_ABI code from updateSettings and getInitializationError.
         */
        private val ERROR: NativeIdCaptureBackendError = NativeIdCaptureBackendError.create(
            NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR,
            "x86 and x86_64 ABIs are not supported for ID scanning.",
        )
    }
}
