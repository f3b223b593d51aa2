/*
 * Builds three BlinkID scanning sessions (video, photo and pre-cropped) from
 * NativeIdCaptureSettings and sends each incoming image through them under a mutex. init must run
 * before process; until it has, process returns an Error. process tries the sessions that fit the
 * image's source, in list order, until one captures a document side. That session is then pinned
 * in runningSession and used alone for later images. updateSettings and reset close and rebuild
 * every session, which clears the pinned one, and close only releases them.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.blinkid.core.session.BlinkIdScanningSession
import com.microblink.blinkid.core.session.BlinkIdSessionSettings
import com.microblink.blinkid.core.session.ScanningMode
import com.microblink.blinkid.core.settings.CroppedImageSettings
import com.microblink.blinkid.core.settings.RecognitionModeFilter
import com.microblink.blinkid.core.settings.ScanningSettings
import com.microblink.core.image.InputImage
import com.microblink.core.session.InputImageSource
import com.microblink.core.settings.AnonymizationMode
import com.belritra.datacapture.id.data.IdAnonymizationMode
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VizScanningSession(
    private val blinkIdSdk: BlinkIdSdk,
    private var settings: NativeIdCaptureSettings,
) {
    /**
     * getImageSource maps Bitmap inputs to PHOTO and Camera2 or CameraX frames to VIDEO.
     */
    private enum class ImageSource { VIDEO, PHOTO }

    /**
     * compatibleSources decides which images a session receives. cropped marks the session that
     * treats its input as an already cropped document, and process uses it to rank results that
     * captured nothing.
     */
    private data class SessionConfig(
        val session: BlinkIdScanningSession,
        val compatibleSources: Set<ImageSource>,
        val cropped: Boolean,
    )

    /**
     * This is set true only at the end of createSessions and false in closeSessions. It guards
     * both process and closeSessions against reading sessions before they exist.
     */
    private var isInitialized: Boolean = false

    /**
     * Once a session captures a side, every later image goes only to it, whatever its source,
     * until closeSessions clears this.
     */
    private var runningSession: BlinkIdScanningSession? = null

    private lateinit var sessions: List<SessionConfig>

    /**
     * The mutex serializes init, process, updateSettings, reset and close, so sessions cannot be
     * closed or replaced while an image is being processed.
     */
    private val mutex = Mutex()

    suspend fun init() = mutex.withLock {
        createSessions()
    }

    internal suspend fun process(image: InputImage): ScanningResult = mutex.withLock {
        // use closes the image on every return path, including the not-initialized error.
        image.use {
            if (!isInitialized) {
                return@use ScanningResult.Error("Session is not initialized")
            }

            val imageSource = image.getImageSource()

            // When a session is pinned, its result is returned as is, even None or Error, with no
            // fallback to the other sessions.
            runningSession?.let { session ->
                return@use processImage(session, image)
            }

            // Each source matches exactly one full session and the cropped session, so each of
            // these variables is assigned at most once per call.
            var firstMissedFull: ScanningResult? = null
            var firstMissedCropped: ScanningResult? = null

            // For example, a CameraX frame skips photoSession and tries videoSession, then
            // croppedSession. If videoSession gives Localized and croppedSession gives None,
            // Localized is returned.
            for (config in sessions) {
                if (imageSource !in config.compatibleSources) continue

                val result = processImage(config.session, image)

                if (result is ScanningResult.Captured) {
                    runningSession = config.session
                    return@use result
                } else {
                    if (config.cropped) {
                        firstMissedCropped = result
                    } else {
                        firstMissedFull = result
                    }
                }
            }

            // A miss from a full-image session is preferred over a miss from the cropped session.
            return@use firstMissedFull ?: firstMissedCropped ?: ScanningResult.None(null, null)
        }
    }

    suspend fun updateSettings(settings: NativeIdCaptureSettings) = mutex.withLock {
        // The new settings must be stored before createSessions reads them. Closing first releases
        // the old native sessions and clears the pinned one.
        this.settings = settings
        closeSessions()
        createSessions()
    }

    private suspend fun createSessions() {
        val filter = settings.blinkIdSettings.filter

        // All three sessions share this configuration. The document image is also requested when
        // frame images must be anonymized, as decided by shouldEnforceCroppedDocumentImage.
        val imageSettings = ScanningSettings(
            skipImagesOccludedByHand = settings.blinkIdSettings.skipImagesOccludedByHand,
            combineResultsFromMultipleInputImages =
                settings.blinkIdSettings.combineResultsFromMultipleInputImages,
            anonymizationMode = AnonymizationMode.None,
            scanCroppedDocumentImage = false,
            recognitionModeFilter = RecognitionModeFilter(
                filter.enableMrzId,
                filter.enableMrzVisa,
                filter.enableMrzPassport,
                filter.enablePhotoId,
                filter.enableBarcodeId,
                filter.enableFullDocumentRecognition,
            ),
            scanUnsupportedBack = settings.blinkIdSettings.scanUnsupportedBack,
            croppedImageSettings = CroppedImageSettings(
                returnDocumentImage =
                    settings.getShouldPassImageTypeToResult(IdImageType.CROPPED_DOCUMENT) ||
                        shouldEnforceCroppedDocumentImage(),
                returnFaceImage = settings.getShouldPassImageTypeToResult(IdImageType.FACE),
                returnSignatureImage = false,
            ),
        )

        // A full scanner type scans in Automatic mode; any other type uses Single.
        val videoSettings = BlinkIdSessionSettings(
            inputImageSource = InputImageSource.Video,
            scanningMode = if (settings.scannerType.isFull()) {
                ScanningMode.Automatic
            } else {
                ScanningMode.Single
            },
            scanningSettings = imageSettings,
        )

        // This differs from the video settings only in its Photo input source.
        val photoSettings =
            videoSettings.copy(
                inputImageSource = InputImageSource.Photo,
                scanningSettings = videoSettings.scanningSettings.copy(
                    scanCroppedDocumentImage = false,
                )
            )

        // Treats the input as an already cropped document image.
        val croppedSettings =
            videoSettings.copy(
                inputImageSource = InputImageSource.Photo,
                scanningSettings = videoSettings.scanningSettings.copy(
                    scanCroppedDocumentImage = true,
                )
            )

        val videoSession = blinkIdSdk.createScanningSession(videoSettings)
        val photoSession = blinkIdSdk.createScanningSession(photoSettings)
        val croppedSession = blinkIdSdk.createScanningSession(croppedSettings)

        // The list order is the order process tries the sessions, so the full-frame session for a
        // source always runs before the cropped one.
        sessions = listOf(
            SessionConfig(videoSession, setOf(ImageSource.VIDEO), false),
            SessionConfig(photoSession, setOf(ImageSource.PHOTO), false),
            SessionConfig(croppedSession, setOf(ImageSource.VIDEO, ImageSource.PHOTO), true)
        )

        isInitialized = true
    }

    /**
     * Returning early before init avoids reading the uninitialized lateinit sessions.
     */
    private fun closeSessions() {
        if (!isInitialized) return

        sessions.forEach { item ->
            item.session.close()
        }
        sessions = emptyList()
        runningSession = null

        isInitialized = false
    }

    private fun shouldEnforceCroppedDocumentImage(): Boolean {
        // For example, FRAME requested with IMAGES_ONLY or FIELDS_AND_IMAGES gives true. Any other
        // anonymization mode, or no FRAME, gives false.
        return settings.getShouldPassImageTypeToResult(IdImageType.FRAME) &&
            (
                settings.anonymizationMode == IdAnonymizationMode.IMAGES_ONLY ||
                    settings.anonymizationMode == IdAnonymizationMode.FIELDS_AND_IMAGES
                )
    }

    private suspend fun processImage(
        session: BlinkIdScanningSession,
        image: InputImage,
    ): ScanningResult {
        // A failure becomes Error carrying the exception message, or an empty string when there is
        // none. A result with no captured side becomes Localized if a location was found,
        // otherwise None.
        val processResult = session.process(image)

        if (processResult.isFailure) {
            return ScanningResult.Error(processResult.exceptionOrNull()?.message.orEmpty())
        }

        val result = processResult.getOrThrow()

        val detectionIssue = result.detectionIssue
        val diagnostic = result.extractDiagnostic()

        if (!result.hasCapturedSide) {
            return if (result.hasLocation) {
                ScanningResult.Localized(result.toLocalizeId(), detectionIssue, diagnostic)
            } else {
                ScanningResult.None(detectionIssue, diagnostic)
            }
        }

        // The session result is read only after a side has been captured.
        val scanningResult = session.getResult()
        val capturedId = createCapturedId(scanningResult, result)
        val isCaptureComplete = result.isComplete

        return ScanningResult.Captured(capturedId, isCaptureComplete, detectionIssue, diagnostic)
    }

    /**
     * Rebuilding with unchanged settings discards any results combined across images and clears
     * the pinned session.
     */
    suspend fun reset() = mutex.withLock {
        closeSessions()
        createSessions()
    }

    /**
     * Afterwards isInitialized is false, so later process calls return Error until init runs
     * again.
     */
    suspend fun close() = mutex.withLock {
        closeSessions()
    }

    private fun InputImage.getImageSource(): ImageSource {
        // The when has no else branch, so each InputImage subtype must be listed here.
        return when (this) {
            is InputImage.Bitmap -> ImageSource.PHOTO
            is InputImage.Camera2 -> ImageSource.VIDEO
            is InputImage.CameraX -> ImageSource.VIDEO
        }
    }
}
