/*
 * Reports capture-context problems to Crashlytics. Invalid context statuses whose code is in a
 * fixed list become recorded non-fatal exceptions, and each frame source change leaves a log line.
 * The SDK calls this listener once it is registered on a DataCaptureContext. The Crashlytics
 * instance comes from injection, which ApiModule can supply with the SDK version already set as a
 * custom key. Mode and observation events go to the interface defaults and add nothing else.
 */
package com.belritra.demoapp.api.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import javax.inject.Inject

/**
 * Holds no state besides the injected Crashlytics instance, so one listener can serve several
 * contexts.
 */
class ContextStatusErrorListener @Inject constructor(private val crashlytics: FirebaseCrashlytics) :
    DataCaptureContextListener {

    @ProxyFunction
    override fun onModeAdded(context: DataCaptureContext, mode: DataCaptureMode) {
        super.onModeAdded(context, mode)
    }

    @ProxyFunction
    override fun onModeRemoved(context: DataCaptureContext, mode: DataCaptureMode) {
        super.onModeRemoved(context, mode)
    }

    @ProxyFunction
    override fun onObservationStarted(context: DataCaptureContext) {
        super.onObservationStarted(context)
    }

    @ProxyFunction
    override fun onObservationStopped(context: DataCaptureContext) {
        super.onObservationStopped(context)
    }

    override fun onStatusChanged(dataCaptureContext: DataCaptureContext, contextStatus: ContextStatus) {
        super.onStatusChanged(dataCaptureContext, contextStatus)
        // Valid statuses are ignored, and an invalid status is recorded only when its code is
        // listed in ERROR_CODES. An invalid status with code 7, which is not listed, is dropped
        // without any report.
        if (contextStatus.isValid) return
        if (contextStatus.code in ERROR_CODES) {
            // The Throwable is created here, so its stack trace points into this listener rather
            // than into the SDK; only the status message carries the cause.
            val throwable = Throwable(contextStatus.message)
            crashlytics.recordException(throwable)
        }
    }

    override fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext, frameSource: FrameSource?) {
        super.onFrameSourceChanged(dataCaptureContext, frameSource)
        // The as? cast gives null both for a null source and for a source that is not a Camera,
        // and both take the second log line.
        val camera = frameSource as? Camera
        if (camera != null) {
            // log adds a breadcrumb that Crashlytics sends with the next recorded crash or
            // exception rather than as a report of its own.
            crashlytics.log("FrameSource changed, new camera uses API ${camera._impl().api}")
        } else {
            crashlytics.log("FrameSource changed to NULL")
        }
    }

    companion object {
        // common
        const val INTERNAL_ERROR_CODE = 2
        const val INCONSISTENT_IMAGE_DATA_CODE = 5
        const val NO_NETWORK_CONNECTION_CODE = 6
        const val VALIDATION_FAILED_CODE_1 = 9
        const val VALIDATION_FAILED_CODE_2 = 10
        const val VALIDATION_FAILED_CODE_3 = 11

        // license
        const val LICENSE_MISSING_CODE = 12
        const val LICENSE_EXPIRED_CODE = 13
        const val INVALID_PLATFORM_CODE = 14
        const val INVALID_APP_ID_CODE = 15
        const val INVALID_DEVICE_CODE = 16
        const val INVALID_SDK_VERSION_CODE = 17
        const val INVALID_LICENSE_KEY_CODE = 18
        const val DEVICE_ACTIVATION_FAILED_CODE = 19
        const val TIME_EXCEEDED_CODE = 20
        const val SCANS_EXCEEDED_CODE = 21
        const val REGISTRATION_NOT_COMPLETED_CODE = 22
        const val INVALID_EXTERNAL_ID_CODE = 23
        const val UNLICENSED_SYMBOLOGY_ENABLED_CODE = 24
        const val UNLICENSED_VIDEO_RESOLUTION_CODE = 25

        // context
        const val DISPOSED_CONTEXT_CODE = 0x401
        const val AR_FEATURES_DISABLED_CODE = 0x402
        const val CONFLICTING_REQUIREMENTS_CODE = 0x404
        const val CAMERA_AUTHORIZATION_REQUIRED_CODE = 0x408
        const val ID_CAPTURE_FEATURE_DISABLED_CODE = 0x410
        const val INVALID_SIGNATURE_CODE = 0x420

        // scan modes
        const val BARCODE_FEATURE_DISABLED_CODE = 0x600
        const val BARCODE_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE = 0x500
        const val BARCODE_SELECTION_FEATURE_DISABLED_CODE = 0x1400
        const val BARCODE_TAP_SELECTION_FEATURE_DISABLED_CODE = 0x2400
        const val ID_CAPTURE_CONFLICTING_REQUIREMENTS_CODE = 0x4400
        const val MISSING_OCR_LICENSE_IN_ID_CAPTURE_CODE = 0xC00
        const val MISSING_TEXT_DEPENDENCY_FOR_MRZ_CODE = 0x8400
        const val OCR_FEATURE_DISABLED_CODE = 0x800
        const val PARSER_FEATURE_DISABLED_CODE = 0x440
        const val PARSER_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE = 0x480

        /**
         * Holds every code declared above, 36 in all, grouped the same way. A new code declared
         * above is not reported until it is added here too. Lookup is a linear scan of this list.
         */
        val ERROR_CODES = listOf(
            INTERNAL_ERROR_CODE,
            INCONSISTENT_IMAGE_DATA_CODE,
            NO_NETWORK_CONNECTION_CODE,
            VALIDATION_FAILED_CODE_1,
            VALIDATION_FAILED_CODE_2,
            VALIDATION_FAILED_CODE_3,
            LICENSE_MISSING_CODE,
            LICENSE_EXPIRED_CODE,
            INVALID_PLATFORM_CODE,
            INVALID_APP_ID_CODE,
            INVALID_DEVICE_CODE,
            INVALID_SDK_VERSION_CODE,
            INVALID_LICENSE_KEY_CODE,
            DEVICE_ACTIVATION_FAILED_CODE,
            TIME_EXCEEDED_CODE,
            SCANS_EXCEEDED_CODE,
            REGISTRATION_NOT_COMPLETED_CODE,
            INVALID_EXTERNAL_ID_CODE,
            UNLICENSED_SYMBOLOGY_ENABLED_CODE,
            UNLICENSED_VIDEO_RESOLUTION_CODE,
            DISPOSED_CONTEXT_CODE,
            AR_FEATURES_DISABLED_CODE,
            CONFLICTING_REQUIREMENTS_CODE,
            CAMERA_AUTHORIZATION_REQUIRED_CODE,
            ID_CAPTURE_FEATURE_DISABLED_CODE,
            INVALID_SIGNATURE_CODE,
            PARSER_FEATURE_DISABLED_CODE,
            PARSER_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE,
            BARCODE_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE,
            BARCODE_FEATURE_DISABLED_CODE,
            OCR_FEATURE_DISABLED_CODE,
            MISSING_OCR_LICENSE_IN_ID_CAPTURE_CODE,
            BARCODE_SELECTION_FEATURE_DISABLED_CODE,
            BARCODE_TAP_SELECTION_FEATURE_DISABLED_CODE,
            ID_CAPTURE_CONFLICTING_REQUIREMENTS_CODE,
            MISSING_TEXT_DEPENDENCY_FOR_MRZ_CODE,
        )
    }
}
