package com.belritra.demoapp.modes.idscanning.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import javax.inject.Inject

/**
 * Forwards context failures to Crashlytics. Listed invalid statuses become non-fatal reports, and
 * frame source changes become log lines attached to later reports.
 */
class ContextStatusErrorListener @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
) : DataCaptureContextListener {

    /**
     * The mode and observation callbacks only defer to the interface defaults. This listener acts
     * only on status and frame source changes.
     */
    override fun onModeAdded(context: DataCaptureContext, mode: DataCaptureMode) {
        super.onModeAdded(context, mode)
    }

    override fun onModeRemoved(context: DataCaptureContext, mode: DataCaptureMode) {
        super.onModeRemoved(context, mode)
    }

    override fun onObservationStarted(context: DataCaptureContext) {
        super.onObservationStarted(context)
    }

    override fun onObservationStopped(context: DataCaptureContext) {
        super.onObservationStopped(context)
    }

    override fun onStatusChanged(
        dataCaptureContext: DataCaptureContext,
        contextStatus: ContextStatus,
    ) {
        super.onStatusChanged(dataCaptureContext, contextStatus)
        // Valid statuses are dropped silently, and so are codes missing from ERROR_CODES. A new
        // SDK code is reported only after it is added to that list.
        if (!contextStatus.isValid && ERROR_CODES.contains(contextStatus.code)) {
            // The Throwable is created here, so the recorded stack trace points into this listener
            // rather than into the SDK. Only the status message is kept.
            crashlytics.recordException(Throwable(contextStatus.message))
        }
    }

    override fun onFrameSourceChanged(
        dataCaptureContext: DataCaptureContext,
        frameSource: FrameSource?,
    ) {
        super.onFrameSourceChanged(dataCaptureContext, frameSource)
        // Logs the camera API through the SDK's internal getter; any failure is ignored.
        kotlin.runCatching {
            // A null frame source passes the nullable cast and takes the null branch. Any other
            // non-Camera source throws ClassCastException, which runCatching swallows, so nothing
            // is logged.
            val camera = frameSource as Camera?
            if (camera == null) {
                crashlytics.log("FrameSource changed to NULL")
            } else {
                // This is the JVM name of an internal Kotlin member, mangled with its module name.
                // If the SDK renames it, getMethod throws and the log line is skipped without any
                // report.
                val getApiMethod = camera.javaClass.getMethod("getApi\$belritra_capture_core")
                getApiMethod.isAccessible = true
                // A failed cast or invoke also ends inside runCatching and never reaches the SDK
                // caller.
                val api = getApiMethod.invoke(camera) as NativeCameraApi
                crashlytics.log("FrameSource changed, new camera uses API $api")
            }
        }
    }

    companion object {
        /**
         * Internal error.
         */
        const val INTERNAL_ERROR_CODE = 2

        /**
         * Inconsistent image data error. This is returned if the app provides image data inconsistent with the image size.
         */
        const val INCONSISTENT_IMAGE_DATA_CODE = 5

        /**
         * No network connection error. This is returned if an activation was attempted, but no network connection is
         * available.
         */
        const val NO_NETWORK_CONNECTION_CODE = 6

        /**
         * Platform validation failed error.
         */
        const val VALIDATION_FAILED_CODE_1 = 9
        /**
         * Codes 10 and 11 carry the same platform validation failure as code 9.
         */
        const val VALIDATION_FAILED_CODE_2 = 10
        const val VALIDATION_FAILED_CODE_3 = 11

        /**
         * The license is missing, is not well formed (e.g. missing text field), or is invalid (e.g. wrong
         * signature).
         */
        const val LICENSE_MISSING_CODE = 12

        /**
         * The license is valid but expired.
         */
        const val LICENSE_EXPIRED_CODE = 13

        /**
         * The license is invalid on this platform.
         */
        const val INVALID_PLATFORM_CODE = 14

        /**
         * The license is invalid for this application id.
         */
        const val INVALID_APP_ID_CODE = 15

        /**
         * The maximum number of devices for this license has been exceeded.
         */
        const val INVALID_DEVICE_CODE = 16

        /**
         * The licensed Belritra SDK version does not support this version.
         */
        const val INVALID_SDK_VERSION_CODE = 17

        /**
         * This Belritra SDK license key is invalid on this platform.
         */
        const val INVALID_LICENSE_KEY_CODE = 18

        /**
         * Device activation failed.
         */
        const val DEVICE_ACTIVATION_FAILED_CODE = 19

        /**
         * The license has expired.
         */
        const val TIME_EXCEEDED_CODE = 20

        /**
         * The maximum number of scans for this license has been exceeded.
         */
        const val SCANS_EXCEEDED_CODE = 21

        /**
         * Device registration failed.
         */
        const val REGISTRATION_NOT_COMPLETED_CODE = 22

        /**
         * The provided external device id is invalid.
         */
        const val INVALID_EXTERNAL_ID_CODE = 23

        /**
         * The license is invalid because it contains unlicensed symbologies.
         */
        const val UNLICENSED_SYMBOLOGY_ENABLED_CODE = 24

        /**
         * When the video resolution set is higher than the one that the current license supports.
         */
        const val UNLICENSED_VIDEO_RESOLUTION_CODE = 25

        /**
         * The context is disposed.
         */
        const val DISPOSED_CONTEXT_CODE = 1025

        /**
         * AR features are disabled.
         */
        const val AR_FEATURES_DISABLED_CODE = 1026

        /**
         * Conflicting requirements.
         */
        const val CONFLICTING_REQUIREMENTS_CODE = 1028

        /**
         * Camera access is not yet authorized.
         */
        const val CAMERA_AUTHORIZATION_REQUIRED_CODE = 1032

        /**
         * Enabling the ID capture feature is not supported.
         */
        const val ID_CAPTURE_FEATURE_DISABLED_CODE = 1040

        /**
         * The license signature is invalid.
         */
        const val INVALID_SIGNATURE_CODE = 1056

        /**
         * Usage of the parser is not allowed with the current license.
         */
        const val PARSER_FEATURE_DISABLED_CODE = 1088

        /**
         * Barcode parser feature is disabled for the ID capture with the current license.
         */
        const val PARSER_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE = 1152

        /**
         * The current configuration of the BarcodeCapture feature requires an encode library license
         * for one of the enabled symbologies which is not present.
         */
        const val BARCODE_FEATURE_DISABLED_CODE = 1536

        /**
         * Usage of the barcode capture feature within id capture is not allowed with the current license.
         */
        const val BARCODE_FOR_ID_CAPTURE_FEATURE_DISABLED_CODE = 1280

        /**
         * OCR feature within the ID capture scanning is not allowed with the current license.
         */
        const val OCR_FEATURE_DISABLED_CODE = 2048

        /**
         * Missing OCR license in the ID capture scanning.
         */
        const val MISSING_OCR_LICENSE_IN_ID_CAPTURE_CODE = 3072

        /**
         * Barcode Selection feature is disabled with the current license.
         */
        const val BARCODE_SELECTION_FEATURE_DISABLED_CODE = 5120

        /**
         * Barcode TapToSelectionOverlay feature within the barcode selection is not allowed with the current license.
         */
        const val BARCODE_TAP_SELECTION_FEATURE_DISABLED_CODE = 9216

        /**
         * Conflicting id capture requirement error.
         */
        const val ID_CAPTURE_CONFLICTING_REQUIREMENTS_CODE = 17408

        /**
         *  Missing Text Dependency when enabling MRZ in ID Capture error.
         */
        const val MISSING_TEXT_DEPENDENCY_FOR_MRZ_CODE = 33792

        /**
         * onStatusChanged reports only codes in this list. A constant declared above but left out
         * here is never reported. Order does not matter, since contains checks every entry.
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
            MISSING_TEXT_DEPENDENCY_FOR_MRZ_CODE
        )
    }

}
