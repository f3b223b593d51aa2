/*
 * Wraps one native document-scanning session: the private constructor creates and configures it,
 * and the companion's `create` runs a license check first, builds the session, then sends an init
 * ping. All later work goes through the `processingQueue` dispatcher. `process` feeds frames,
 * `getResult` finalizes, `restartSession` resets and `close` or `closeSuspending` tears down. Each
 * native call receives the `nativeContext` handle, and zero in it means there is no session.
 * Frames, results, resets and termination run on the queue, while `cancelActiveProcess` calls
 * native cancel directly. The `isClosing` flag lets only the first close call proceed.
 */
package com.microblink.blinkid.core.session

import android.util.Log
import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.blinkid.core.result.FieldType
import com.microblink.blinkid.core.result.ScanningStatus
import com.microblink.blinkid.core.settings.DetailedFieldType
import com.microblink.blinkid.core.settings.DocumentFilter
import com.microblink.blinkid.core.settings.DocumentNumberAnonymizationSettings
import com.microblink.blinkid.core.settings.ScanningSettings
import com.microblink.blinkid.core.utils.ping.sendPingletsIfAllowed
import com.microblink.core.InitErrorBuilder
import com.microblink.core.NativeLibraryLoader
import com.microblink.core.SdkInitializationException
import com.microblink.core.image.InputImage
import com.microblink.core.ping.config.PingSendTriggerPoint
import com.microblink.core.session.ResultRetrievedException
import com.microblink.core.session.ScanAlreadyCompletedException
import com.microblink.core.utils.MbLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * BlinkIdScanningSession represents a single scanning workflow that accepts input images
 * and extracts document data from them.
 *
 * The session maintains its own state and processes frames sequentially. For optimal memory
 * usage and performance, it is recommended to close the session as soon as it is no longer
 * needed. When using with Kotlin's `use` extension, the session will be automatically
 * closed when the block completes.
 */
class BlinkIdScanningSession private constructor(
    private val sessionSettings: BlinkIdSessionSettings,
    private val processingQueue: ExecutorCoroutineDispatcher,
    resourcesPath: String,
    userId: String
) : AutoCloseable {

    /**
     * Handle to the native session that every external call receives. It is set in `init`, reset
     * to 0 on failed initialization or after termination, and `isSessionOpen` reads it.
     */
    private var nativeContext: Long = 0L
    /**
     * Set once by whichever of `close` or `closeSuspending` runs first. After that
     * `isSessionActive` is false even while the native handle is still being torn down.
     */
    private val isClosing = AtomicBoolean(false)
    private val sessionId: String
    /**
     * Read from native code at the end of `init` and narrowed from Long with `toInt`, so only the
     * low 32 bits are kept.
     */
    val sessionNumber: Int
    /**
     * Set to true only by `cancelActiveProcess`; nothing in this class sets it back to false.
     */
    var isCanceled = false

    /**
     * These three flags make each pinglet trigger in `process` fire at most once per session
     * object. `restartSession` does not clear them, so a reset session does not resend those
     * pings.
     */
    private var firstFrameProcessed = false
    private var firstSideScanned = false
    private var successfulScanOccured = false

    companion object {
        private const val TAG = "BlinkIdScanningSession"

        /**
         * Creates a new BlinkIdScanningSession asynchronously.
         *
         * @param sessionSettings Settings for the scanning session.
         * @param processingQueue Dispatcher for the processing queue.
         * @param resourcesPath Path to the SDK resources.
         * @param userId A unique application user ID.
         * @return A new BlinkIdScanningSession instance.
         * @throws SdkInitializationException If the native session cannot be initialized.
         * @throws IllegalStateException If the session cannot be created or initialized.
         */
        internal suspend fun create(
            sessionSettings: BlinkIdSessionSettings,
            processingQueue: ExecutorCoroutineDispatcher,
            resourcesPath: String,
            userId: String
        ): BlinkIdScanningSession {
            try {
                // The license check runs before any native session is built, so a failing check
                // throws without allocating native resources. Coroutine cancellation is rethrown
                // unlogged, while any other exception is logged and then rethrown unchanged.
                BlinkIdSdk.sdkInstance?.licenseManager?.onScanningStarted()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logError("License check failed", e)
                throw e
            }

            // Construction runs `init` on the caller's current dispatcher, not on
            // `processingQueue`, and may throw `IllegalStateException` or
            // `SdkInitializationException`; the init ping is sent only after it succeeds.
            val session = BlinkIdScanningSession(sessionSettings, processingQueue, resourcesPath, userId)
            BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.SessionInitFinish)
            return session
        }

        private fun logWarning(message: String, throwable: Throwable? = null) {
            val level = MbLog.LogLevel.WarningsAndErrors
            // Logs only when the configured level's ordinal is at least that of
            // `WarningsAndErrors`. The message then goes both to the Android log and to MbLog's
            // writer under the same tag.
            if (MbLog.logLevel.ordinal >= level.ordinal) {
                val tag = MbLog.getTag(TAG)
                Log.w(tag, message, throwable)
                MbLog.printToWriter(level, tag, message, throwable)
            }
        }

        private fun logError(message: String, throwable: Throwable?) {
            val level = MbLog.LogLevel.WarningsAndErrors
            // Same level gate and dual output as `logWarning`, but it writes through `Log.e` and
            // always passes a throwable argument, which may be null.
            if (MbLog.logLevel.ordinal >= level.ordinal) {
                val tag = MbLog.getTag(TAG)
                Log.e(tag, message, throwable)
                MbLog.printToWriter(level, tag, message, throwable)
            }
        }
    }

    private fun closeInternalOnProcessingQueue() {
        try {
            try {
                // Cancel is issued before terminate so that any native work still running is
                // stopped before the session is destroyed. A CancellationException here is only
                // logged, and the finally block still clears the handle.
                nativeCancel(nativeContext)
                nativeSessionTerminate(nativeContext)
            } catch (e: CancellationException) {
                logWarning("Processing queue closed during session termination - cleaning up directly")
            }
        } finally {
            // Clearing the handle makes `isSessionOpen` false. The termination ping and
            // unregistering from the SDK instance run even if termination threw.
            nativeContext = 0
            BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.SessionTermination)
            BlinkIdSdk.sdkInstance?.unregisterSession(this)
        }
    }

    init {
        // The native library must be loaded before the first external call below, otherwise the
        // JNI methods cannot be resolved.
        NativeLibraryLoader.ensureNativeLibraryLoaded()

        nativeContext = nativeSessionCreate()
        // A zero handle from creation means no native session exists, so construction fails before
        // any setter is called with it.
        if (nativeContext == 0L) {
            throw IllegalStateException("Failed to create native session")
        }

        // Resources path and all settings are pushed before `nativeSessionInitialize`, so they are
        // in place when initialization runs.
        nativeSetResourcesPath(nativeContext, resourcesPath)

        // The array is positional, with input image source first and scanning mode second.
        // Reordering entries, or reordering constants in those enums, changes the ints the native
        // side receives.
        val settingsEnums = intArrayOf(
            sessionSettings.inputImageSource.ordinal,
            sessionSettings.scanningMode.ordinal
        )

        nativeSetSessionSettingsEnums(nativeContext, settingsEnums)

        setScanningSettings(sessionSettings.scanningSettings)

        val initializationResult = nativeSessionInitialize(nativeContext, userId)
        // Any nonzero code means initialization failed. The half-built native session is
        // terminated and the handle zeroed before the code is turned into an
        // `SdkInitializationException`, so the failed object keeps no native session.
        if (initializationResult != 0L) {
            nativeSessionTerminate(nativeContext)
            nativeContext = 0L
            throw SdkInitializationException(
                InitErrorBuilder.fromNativeLoadError(
                    initializationResult
                )
            )
        }

        // Both values are read only after a successful initialize, which is why they are assigned
        // last.
        sessionId = nativeGetSessionId(nativeContext)
        sessionNumber = nativeGetSessionNumber(nativeContext).toInt()
    }

    /**
     * Encodes a null enum as -1 and otherwise as its ordinal, so a missing value stays distinct
     * from the first constant (ordinal 0).
     */
    private fun <T : Enum<T>> encodeEnum(enumValue: T?): Int = enumValue?.ordinal ?: -1

    /**
     * Open means a native handle exists, while active also requires that no close has started.
     * Public entry points check active, and the close paths check open after they set `isClosing`.
     */
    private fun isSessionActive() = isSessionOpen() && !isClosing.get()

    private fun isSessionOpen() = nativeContext != 0L

    private fun setScanningSettings(scanningSettings: ScanningSettings) {
        // Positional encoding: blur, glare and tilt levels, then anonymization mode. The last
        // entry is read from `sessionSettings.scanningSettings` rather than from the parameter.
        val scanningSettingsEnums = intArrayOf(
            scanningSettings.blurDetectionLevel.ordinal,
            scanningSettings.glareDetectionLevel.ordinal,
            scanningSettings.tiltDetectionLevel.ordinal,
            sessionSettings.scanningSettings.anonymizationMode.ordinal
        )

        nativeSetScanningSettingsEnums(nativeContext, scanningSettingsEnums)

        // Twelve flags in a fixed order, matched by index on the receiving side, so an added flag
        // must go at the position the native setter expects.
        val scanningSettingsBooleans = booleanArrayOf(
            scanningSettings.skipImagesWithBlur,
            scanningSettings.skipImagesWithGlare,
            scanningSettings.skipImagesWithInadequateLightingConditions,
            scanningSettings.skipImagesOccludedByHand,
            scanningSettings.combineResultsFromMultipleInputImages,
            scanningSettings.enableBarcodeScanOnly,
            scanningSettings.returnInputImages,
            scanningSettings.scanCroppedDocumentImage,
            scanningSettings.enableCharacterValidation,
            scanningSettings.scanUnsupportedBack,
            scanningSettings.allowUncertainFrontSideScan,
            scanningSettings.scanPassportDataPageOnly
        )

        nativeSetScanningSettingsBooleans(nativeContext, scanningSettingsBooleans)
        nativeSetInputImageMargin(nativeContext, scanningSettings.inputImageMargin)
        nativeSetMaxAllowedMismatchesPerField(
            nativeContext,
            scanningSettings.maxAllowedMismatchesPerField.toInt()
        )

        // Six recognition-mode switches, in order: MRZ ID, MRZ visa, MRZ passport, photo ID,
        // barcode ID, full document.
        val recognitionModeBooleans = booleanArrayOf(
            scanningSettings.recognitionModeFilter.enableMrzId,
            scanningSettings.recognitionModeFilter.enableMrzVisa,
            scanningSettings.recognitionModeFilter.enableMrzPassport,
            scanningSettings.recognitionModeFilter.enablePhotoId,
            scanningSettings.recognitionModeFilter.enableBarcodeId,
            scanningSettings.recognitionModeFilter.enableFullDocumentRecognition
        )

        nativeSetScanningSettingsRecognitionModes(nativeContext, recognitionModeBooleans)

        val croppedImageSettingsBooleans = booleanArrayOf(
            scanningSettings.croppedImageSettings.returnDocumentImage,
            scanningSettings.croppedImageSettings.returnFaceImage,
            scanningSettings.croppedImageSettings.returnSignatureImage
        )

        nativeSetCroppedImageSettingsBooleans(nativeContext, croppedImageSettingsBooleans)
        // Masking with 0xFFFF keeps only the low 16 bits of the Int, so the native call always
        // gets a value in 0..65535. For example, 300 passes unchanged and 65836 becomes 300.
        nativeSetCroppedImageSettingsDotsPerInch(
            nativeContext,
            scanningSettings.croppedImageSettings.dotsPerInch.toInt() and 0xFFFF
        )
        nativeSetCroppedImageSettingsExtensionFactor(
            nativeContext,
            scanningSettings.croppedImageSettings.extensionFactor
        )

        // Each custom rule becomes one native call, and an empty list adds no rules. Rules are
        // added in list order.
        scanningSettings.customDocumentRules.forEach { documentRules ->
            nativeAddDocumentRule(
                nativeContext,
                toEncodedDocumentFilter(documentRules.documentFilter),
                toEncodedFields(documentRules.fields)
            )
        }

        // Each anonymization entry sends its encoded filter, field ordinals and document-number
        // digit counts in one call.
        scanningSettings.customDocumentAnonymizationSettings.forEach { anonymizationSettings ->
            nativeAddDocumentAnonymizationSetting(
                nativeContext,
                toEncodedDocumentFilter(anonymizationSettings.documentFilter),
                toEncodedAnonymizationFields(anonymizationSettings.fields),
                toEncodedDocumentNumberAnonymizationSettings(anonymizationSettings.documentNumberAnonymizationSettings)
            )
        }
    }

    /**
     * Always three ints: country, region and type. For example, a filter with only country set
     * encodes as [countryOrdinal, -1, -1].
     */
    private fun toEncodedDocumentFilter(documentFilter: DocumentFilter): IntArray {
        return intArrayOf(
            encodeEnum(documentFilter.country),
            encodeEnum(documentFilter.region),
            encodeEnum(documentFilter.type)
        )
    }

    /**
     * Flattens each field into a pair of ordinals, so the array length is twice the list size. Two
     * fields give [field0, alphabet0, field1, alphabet1], and an empty list gives an empty array.
     */
    private fun toEncodedFields(fields: List<DetailedFieldType>): IntArray {
        return fields
            .flatMap { listOf(it.fieldType.ordinal, it.alphabetType.ordinal) }
            .toIntArray()
    }

    private fun toEncodedAnonymizationFields(fields: List<FieldType>): IntArray {
        return fields.map { it.ordinal }.toIntArray()
    }

    private fun toEncodedDocumentNumberAnonymizationSettings(
        documentNumberAnonymizationSettings: DocumentNumberAnonymizationSettings?
    ): ShortArray {
        return if (documentNumberAnonymizationSettings != null) {
            // Masking with 0xFF limits each count to 0..255 before the Short conversion, so a
            // present setting is never negative. A prefix of 3 and a suffix of 2 encode as [3, 2].
            shortArrayOf(
                (documentNumberAnonymizationSettings.prefixDigitsVisible.toInt() and 0xFF).toShort(),
                (documentNumberAnonymizationSettings.suffixDigitsVisible.toInt() and 0xFF).toShort()
            )
        } else {
            // -1 in both slots marks that no document-number anonymization setting was given,
            // which the masked values above can never equal.
            shortArrayOf(-1, -1)
        }
    }

    private external fun nativeSessionCreate(): Long
    private external fun nativeSessionInitialize(nativeContext: Long, userId: String): Long
    private external fun nativeSessionTerminate(nativeContext: Long)
    private external fun nativeSetResourcesPath(nativeContext: Long, resourcesPath: String)
    private external fun nativeProcess(
        nativeContext: Long,
        nativeImageContext: Long,
        processResult: LongArray
    )

    private external fun nativeGetResult(nativeContext: Long): Long
    private external fun nativeGetSessionId(nativeContext: Long): String
    private external fun nativeGetSessionNumber(nativeContext: Long): Long
    private external fun nativeSetSessionSettingsEnums(
        nativeContext: Long,
        sessionSettingsEnums: IntArray
    )

    private external fun nativeSetScanningSettingsEnums(
        nativeContext: Long,
        scanningSettingsEnums: IntArray
    )

    private external fun nativeSetCroppedImageSettingsExtensionFactor(
        nativeContext: Long,
        extensionFactor: Float
    )

    private external fun nativeSetCroppedImageSettingsDotsPerInch(
        nativeContext: Long,
        dpi: Int
    )

    private external fun nativeSetCroppedImageSettingsBooleans(
        nativeContext: Long,
        croppedImageOptionsBooleans: BooleanArray
    )

    private external fun nativeSetInputImageMargin(
        nativeContext: Long,
        margin: Float
    )

    private external fun nativeSetScanningSettingsRecognitionModes(
        nativeContext: Long,
        scanningSettingsRecognitionModes: BooleanArray
    )

    private external fun nativeSetScanningSettingsBooleans(
        nativeContext: Long,
        scanningSettingsBooleans: BooleanArray
    )

    private external fun nativeCancel(nativeContext: Long)
    private external fun nativeReset(nativeContext: Long, resetResult: IntArray)
    private external fun nativeSetAllowBarcodeStep(nativeContext: Long)
    private external fun nativeAddDocumentRule(
        nativeContext: Long,
        encodedDocumentFilter: IntArray,
        encodedFields: IntArray
    )

    private external fun nativeAddDocumentAnonymizationSetting(
        nativeContext: Long,
        encodedDocumentFilter: IntArray,
        anonymizationFields: IntArray,
        encodedDocumentNumberAnonymizationSettings: ShortArray
    )

    private external fun nativeSetMaxAllowedMismatchesPerField(
        nativeContext: Long,
        maxAllowedMismatchesPerField: Int
    )

    /**
     * Cancels the active scanning process.
     */
    fun cancelActiveProcess() {
        if (!isSessionActive()) return

        // Called on the caller's thread rather than dispatched to `processingQueue`, so it does
        // not wait behind a frame that is being processed. It is skipped once closing has begun.
        nativeCancel(nativeContext)
        isCanceled = true
    }

    /**
     * Terminates the session. After it is called, methods of this session should not be called.
     * Does not require coroutine scope (blocks current thread until closed).
     */
    override fun close() {
        // Only the first close attempt, from either close method or `finalize`, gets past this
        // check. If dispatching fails below, the flag stays set and later calls do not retry.
        if (!isClosing.compareAndSet(false, true)) {
            return
        }

        // If the handle is already zero, nothing needs terminating and the queue is not touched.
        if (!isSessionOpen()) {
            return
        }

        try {
            // Blocks the calling thread until cleanup has run on the processing queue, which keeps
            // termination ordered after any queued frame work. A failure to dispatch is only
            // logged.
            runBlocking(processingQueue) {
                closeInternalOnProcessingQueue()
            }
        } catch (e: Exception) {
            logWarning("session.close() could not dispatch to processing queue \u2014 session was likely already terminated during SDK shutdown", e)
        }
    }

    /**
     * Terminates the session. After it is called, methods of this session should not be called.
     * Must be called from a coroutine scope.
     */
    internal suspend fun closeSuspending() {
        if (!isClosing.compareAndSet(false, true)) return

        if (!isSessionOpen()) return

        try {
            // Suspends instead of blocking, but takes the same path through the queue and
            // `closeInternalOnProcessingQueue` as `close`.
            withContext(processingQueue) {
                closeInternalOnProcessingQueue()
            }
        } catch (e: Exception) {
            logWarning("closeSuspending() could not dispatch to processing queue \u2014 session was likely already terminated during SDK shutdown", e)
        }
    }

    fun finalize() {
        // Fallback cleanup at garbage collection. Because of the `isClosing` guard, it does
        // nothing if the session was already closed.
        close()
    }

    /**
     * Retrieves the latest scanning result from the session. This forces the session to finalize the scanning process immediately even if not all the input images
     * were fed to it in order to compute the result. As soon as the scanning result is retrieved through this function, no more input
     * images should be sent to it.
     *
     * @return The result of the scanning session containing the extracted document data.
     * @throws IllegalStateException if trying to invoke it after [close]
     */
    suspend fun getResult(): BlinkIdScanningResult {
        if (!isSessionActive()) {
            throw IllegalStateException("Cannot get result - session has already been closed!")
        }

        return withContext(processingQueue) {
            // The native result pointer is wrapped into a Kotlin result on the queue, and the
            // retrieval ping is sent only after wrapping succeeds.
            val resultPointer = nativeGetResult(nativeContext)
            val result = BlinkIdScanningResult.fromScanningResultPointer(resultPointer)
            BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.SessionResultRetrieval)
            result
        }
    }

    /**
     * Processes a single input image and returns the current scanning result.
     *
     * @param image The image to be processed
     * @return The result of processing the image, containing any extracted document data,
     * or a failure if the session is closed or cannot process further images
     */
    suspend fun process(image: InputImage): Result<BlinkIdProcessResult> {
        if (!isSessionActive()) {
            return Result.failure(IllegalStateException("Session has already been closed"))
        }

        try {
            return withContext(processingQueue) {
                // The license hook runs again for every frame, on the queue, before native
                // processing.
                BlinkIdSdk.sdkInstance?.licenseManager?.onScanningStarted()

                // Two-slot out parameter. Slot 0 receives a result pointer, or 0 if there is no
                // result. When slot 0 is 0, slot 1 carries an error code.
                val processResult = LongArray(2)
                nativeProcess(nativeContext, image.nativeInputImage, processResult)

                if (!firstFrameProcessed) {
                    BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.ScanStarted)
                    firstFrameProcessed = true
                }

                // For a nonzero pointer the status picks the one-time pings. For example, a frame
                // reporting SideScanned fires FirstSideScanned once, and a later DocumentScanned
                // frame fires ScanSuccessful once.
                if (processResult[0] != 0L) {
                    val result =
                        BlinkIdProcessResult.fromProcessResultPointer(processResult[0])
                    val scanningStatus = result.resultCompleteness.scanningStatus

                    if (!firstSideScanned && scanningStatus == ScanningStatus.SideScanned) {
                        BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.FirstSideScanned)
                        firstSideScanned = true
                    }

                    if (!successfulScanOccured && scanningStatus == ScanningStatus.DocumentScanned) {
                        BlinkIdSdk.sendPingletsIfAllowed(PingSendTriggerPoint.ScanSuccessful)
                        successfulScanOccured = true
                    }

                    return@withContext Result.success(result)
                } else {
                    // With no result pointer, code 0 means the scan already completed and code 1
                    // means the result was already retrieved. Any other code becomes a generic
                    // IllegalStateException, and all of them are returned as a failure rather than
                    // thrown.
                    val exception = when (processResult[1]) {
                        0L -> ScanAlreadyCompletedException()
                        1L -> ResultRetrievedException()
                        else -> IllegalStateException("Unhandled exception in process()!")
                    }
                    return@withContext Result.failure(exception)
                }
            }
        } catch (e: CancellationException) {
            // processing queue was closed while we were waiting - this means resources are being cleaned up
            logWarning("Processing queue closed during image processing - session is being terminated")
            // Cancellation while waiting for or running on the queue is turned into a failed
            // Result, so callers get a value instead of a propagated CancellationException.
            return Result.failure(IllegalStateException("Session has been closed during processing"))
        }
    }

    /**
     * Resets the session to its initial state.
     *
     * @return true if the session was successfully reset, false otherwise
     * @throws IllegalStateException if an unknown error occurred
     */
    suspend fun restartSession(): Boolean {
        // A closed or closing session is reported by returning false with a warning instead of
        // throwing.
        if (!isSessionActive()) {
            logWarning("Cannot restart session - session is already closed or closing")
            return false
        }

        // Two-slot out parameter filled on the queue: slot 0 is 1 on success, and slot 1 holds the
        // failure code otherwise. It is read after `withContext` returns.
        val resetResult = IntArray(2)
        withContext(processingQueue) {
            nativeReset(nativeContext, resetResult)
        }

        // Codes 0 and 1 are logged and produce false. Any other code throws IllegalStateException
        // from inside the `when`, so it escapes the method.
        if (resetResult[0] != 1) {
            val exception = when (resetResult[1]) {
                0 -> ScanAlreadyCompletedException()
                1 -> ResultRetrievedException()
                else -> throw IllegalStateException("Unknown error in restartSession()!")
            }

            logError("Session cannot be reset", exception)
            return false
        }

        return true
    }

    /**
     * Enables the barcode scanning step.
     *
     * Does nothing if the session is already closed or closing.
     */
    suspend fun setAllowBarcodeStep() {
        // Like `restartSession`, this returns quietly with a warning once closing has begun.
        if (!isSessionActive()) {
            logWarning("Cannot set allow barcode step - session is already closed or closing")
            return
        }

        withContext(processingQueue) {
            // Runs on the processing queue, so it is ordered with frames already queued by
            // `process`.
            nativeSetAllowBarcodeStep(nativeContext)
        }
    }
}
