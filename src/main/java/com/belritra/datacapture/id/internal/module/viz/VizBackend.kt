/*
 * Adapts a BlinkID scanning session to the ID capture backend and OCR backend interfaces.
 * updateSettings starts an asynchronous initialization on a main-dispatcher coroutine scope. That
 * initialization checks the ABI and license key, starts the SDK and builds a VizScanningSession.
 * processFrame blocks until initialization succeeds, fails or polling gives up, then converts the
 * frame to an InputImage and runs the session. It stores the outcome in per-frame fields that the
 * getLast* getters read. reset and deinitialize clear those fields, and deinitialize also closes
 * the session and SDK.
 */
package com.belritra.datacapture.id.internal.module.viz

import android.content.Context
import android.graphics.Bitmap
import android.media.NativeImageBufferAdapter
import android.os.Build
import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.blinkid.core.BlinkIdSdkSettings
import com.microblink.core.image.InputImage
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.OcrBackend
import com.belritra.datacapture.core.internal.sdk.OcrBackendGuard
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.getFormat
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendInitializationError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureIssue
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.data.NativeZoneDiagnostic
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VizBackend(private val context: Context) : NativeIdCaptureBackend(), OcrBackend {

    /**
     * Set to true only at the end of a successful initialize(); it gates every use of session and
     * blinkIdSdk.
     */
    internal var isInitialized: Boolean = false

    private lateinit var sdcSettings: NativeIdCaptureSettings
    /**
     * Null means initialization is still pending, NONE means success, and any other value is a
     * failure. It is written by the initialization coroutine and polled by awaitInitialization.
     */
    @Volatile
    private var initializationError: NativeIdCaptureBackendInitializationError? = null
    /**
     * Makes getInitializationError hand out each initialization outcome exactly once.
     */
    private var hasReportedInitError: Boolean = false
    /**
     * This field and the four below hold the outputs of the last processed frame, and processFrame
     * and reset clear them.
     */
    private var capturedId: NativeCapturedId? = null
    private var localizedId: NativeLocalizedOnlyId? = null
    private var issue: NativeIdCaptureIssue? = null
    private var error: NativeIdCaptureBackendError? = null
    private var diagnostics: NativeZoneDiagnostic? = null

    private lateinit var blinkIdSdk: BlinkIdSdk
    private lateinit var session: VizScanningSession

    /**
     * SupervisorJob keeps a failed initialization child from cancelling the scope, so later
     * initializations can still be launched on it.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Only the device's primary ABI is compared against SUPPORTED_ABIS in initialize.
     */
    internal var deviceAbi: String = Build.SUPPORTED_ABIS.first()

    var initializationJob: Job? = null

    constructor() : this(context = AppAndroidEnvironment.applicationContext)

    /**
     * Always returns NONE, because the real outcome arrives later through getInitializationError.
     * Once the backend is initialized, new settings go straight to the running session instead of
     * restarting initialization.
     */
    override fun updateSettings(settings: NativeIdCaptureSettings): NativeIdCaptureBackendInitializationError = runBlocking {
        sdcSettings = settings
        if (!isInitialized) {
            // A pending initialization picks up the latest settings, so only one runs at a time.
            if (initializationJob?.isActive != true) {
                // Clears any outcome from an earlier failed attempt, so polling and error
                // reporting see this attempt as pending again.
                isInitialized = false
                initializationError = null
                hasReportedInitError = false
                initializationJob = scope.launch {
                    initialize()
                }
            }
        } else {
            session.updateSettings(settings)
        }

        NativeIdCaptureBackendInitializationError.NONE
    }

    /**
     * Each failed check records initializationError and returns with isInitialized still false.
     * For example, with deviceAbi "x86_64" the check fails, so both error and UNSUPPORTED_ABI are
     * set and processFrame skips every frame.
     */
    internal suspend fun initialize() {
        if (!isDeviceAbiSupported()) {
            error = createError(UNSUPPORTED_ABI_MESSAGE)
            initializationError = NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI
            return
        }
        val licenseKey = sdcSettings.licenseKey
        if (licenseKey.isNullOrEmpty()) {
            initializationError = NativeIdCaptureBackendInitializationError.BLINK_ID_LICENSE_KEY_MISSING
            return
        }

        OcrBackendGuard.setBackend(this)
        // A blank licensee is passed to the SDK as null.
        val licensee = sdcSettings.licensee.takeIf { it.isNotBlank() }
        val settings = BlinkIdSdkSettings(
            licenseKey,
            licensee,
            false,
        )
        val sdkResult = BlinkIdSdk.initializeSdk(context, settings)
        // A failure whose message fully matches the version regex is reported as
        // UNSUPPORTED_BLINK_ID_VERSION. Every other failure, including one with no exception, is
        // reported as BLINK_ID_LICENSE_KEY_MISSING.
        if (sdkResult.isFailure) {
            initializationError =
                if (sdkResult.exceptionOrNull().isUnsupportedVersionException()) {
                    NativeIdCaptureBackendInitializationError.UNSUPPORTED_BLINK_ID_VERSION
                } else {
                    NativeIdCaptureBackendInitializationError.BLINK_ID_LICENSE_KEY_MISSING
                }
            return
        }

        val sdk = sdkResult.getOrThrow()
        session = VizScanningSession(sdk, sdcSettings)

        // If init throws, the lines below do not run, so isInitialized and initializationError
        // stay unset and awaitInitialization waits out its full limit.
        session.init()

        blinkIdSdk = sdk
        isInitialized = true
        initializationError = NativeIdCaptureBackendInitializationError.NONE
    }

    /**
     * A pending state (null) returns null without using up the one report. For example, calls made
     * during, after and again after a failure return null, then the error, then null.
     */
    override fun getInitializationError(): NativeIdCaptureBackendInitializationError? {
        val error = initializationError
        if (!hasReportedInitError && error != null) {
            hasReportedInitError = true
            return error
        }
        return null
    }

    override fun getLastError(): NativeIdCaptureBackendError? = error

    override fun getLastResult(): NativeCapturedId? = capturedId

    override fun getLocalizedOnlyId(): NativeLocalizedOnlyId? = localizedId

    override fun getLastIssue(): NativeIdCaptureIssue? = issue

    override fun getLastDiagnostics(): NativeZoneDiagnostic? = diagnostics

    /**
     * Runs synchronously on the calling thread: wait for initialization, convert the frame,
     * process it, then publish the result into the per-frame fields.
     */
    override fun processFrame(imageBuffer: NativeImageBuffer) = runBlocking {
        if (!awaitInitialization()) {
            return@runBlocking
        }
        // If we have one error, then stop everything.
        if (error != null) {
            return@runBlocking
        }

        // Clears the previous frame's outputs, so each getter reflects only this frame.
        capturedId = null
        localizedId = null
        issue = null
        error = null
        diagnostics = null

        val image = imageBuffer.asInputImage()
        when (val result = session.process(image)) {
            is ScanningResult.Captured -> {
                capturedId = result.id
                issue = result.issue
                diagnostics = result.diagnostics
                // A complete capture resets the session so the next frame starts a new document.
                // capturedId stays set until the next frame or reset.
                if (result.isComplete) {
                    session.reset()
                }
            }
            is ScanningResult.Localized -> {
                localizedId = result.id
                issue = result.issue
                diagnostics = result.diagnostics
            }
            is ScanningResult.None -> {
                issue = result.issue
                diagnostics = result.diagnostics
            }
            is ScanningResult.Error -> {
                error = createError(result.message)
            }
        }
    }

    /**
     * Picks the conversion by the buffer's format, and the when covers all three ImageBufferFormat
     * values.
     */
    private fun NativeImageBuffer.asInputImage(): InputImage =
        when (getFormat(this)) {
            ImageBufferFormat.ARGB -> asBitmapImage()
            ImageBufferFormat.YUV -> asCameraImage()
            ImageBufferFormat.GRAYSCALE -> asGrayscaleBitmapImage()
        }


    /**
     * Builds a new [InputImage] from a [NativeImageBuffer] in a grayscale format.
     */
    private fun NativeImageBuffer.asGrayscaleBitmapImage(): InputImage {
        val javaImageBuffer = ImageBuffer(width, height, planes)
        val bitmap = javaImageBuffer.toBitmap()
        return InputImage.createFromBitmap(bitmap)
    }

    /**
     * Builds a new [InputImage] from a [NativeImageBuffer] in a format coming from the camera.
     */
    private fun NativeImageBuffer.asCameraImage(): InputImage {
        val adapter = NativeImageBufferAdapter(this)
        return InputImage.createFromAndroidMediaImage(adapter)
    }

    /**
     * Builds a new [InputImage] from a [NativeImageBuffer] in ARGB format.
     */
    private fun NativeImageBuffer.asBitmapImage(): InputImage {
        // copyPixelsFromBuffer needs at least width×height×4 bytes. A 640×480 frame, for example,
        // needs 1,228,800 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = ByteBuffer.wrap(toBitmap())
        bitmap.copyPixelsFromBuffer(pixels)
        return InputImage.createFromBitmap(bitmap)
    }

    /**
     * A soft reset only clears the outputs. A hard reset also resets the session, but only once it
     * exists. Clearing error lets processFrame resume after a failed frame.
     */
    override fun reset(hardReset: Boolean) {
        runBlocking {
            if (isInitialized && hardReset) {
                session.reset()
            }

            capturedId = null
            localizedId = null
            issue = null
            error = null
            diagnostics = null
        }
    }

    /**
     * Cancels any pending initialization first, so it cannot finish after teardown. Resetting the
     * flags lets a later updateSettings launch a fresh initialization.
     */
    override fun deinitialize() = runBlocking {
        initializationJob?.cancel()
        if (!isInitialized) {
            // Closing a non initialized SDK would throw
            isInitialized = false
            initializationError = null
            hasReportedInitError = false
            return@runBlocking
        }

        // The session is closed before the SDK that created it.
        session.close()
        blinkIdSdk.close()
        isInitialized = false
        initializationError = null
        hasReportedInitError = false
    }

    // Polls until initialization has finished or failed, giving up after a fixed number of checks.
    private suspend fun awaitInitialization(): Boolean {
        // With 40 checks at 50 ms each, a frame waits up to about 2 seconds. If initialization
        // failed, the loop stops at once and false is returned.
        var attempts = 0
        while (!isInitialized && initializationError == null && attempts < INITIALIZATION_MAX_ATTEMPTS) {
            delay(INITIALIZATION_CHECK_INTERVAL_MS)
            attempts++
        }

        return isInitialized
    }

    private fun isDeviceAbiSupported(): Boolean = deviceAbi in SUPPORTED_ABIS

    /**
     * Regex.matches requires the whole message to match, so text before the pattern makes this
     * return false.
     */
    private fun Throwable?.isUnsupportedVersionException(): Boolean =
        UNSUPPORTED_BLINK_ID_VERSION_ERROR_REGEX.matches(this?.message ?: "")

    private fun createError(message: String): NativeIdCaptureBackendError {
        return NativeIdCaptureBackendError.create(
            NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR,
            message
        )
    }

    override fun setDetectionOnlyMode(detectionOnlyMode: Boolean) { }

    companion object {
        /**
         * The only ABIs that initialize accepts; anything else ends with UNSUPPORTED_ABI.
         */
        private val SUPPORTED_ABIS = listOf("arm64-v8a", "armeabi-v7a")
        private const val UNSUPPORTED_ABI_MESSAGE = "x86 and x86_64 ABIs are not supported for ID scanning."
        private val UNSUPPORTED_BLINK_ID_VERSION_ERROR_REGEX =
            Regex("This license is invalid for version .+")

        /**
         * These two values set the polling cadence and limit used by awaitInitialization.
         */
        private const val INITIALIZATION_CHECK_INTERVAL_MS = 50L
        private const val INITIALIZATION_MAX_ATTEMPTS = 40
    }
}
