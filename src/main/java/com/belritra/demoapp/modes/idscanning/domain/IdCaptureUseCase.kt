/*
 * Runs an ID capture session: it builds an IdCapture mode from stored preferences, puts it on the
 * shared DataCaptureContext and reports results through flows. setUpIdScanning must run before any
 * result arrives, because it installs the listener and creates idVerifier. start attaches the
 * camera and enables the mode. pause and stop disable it, and stop also detaches the frame source
 * and removes the mode. Verified captures go to scanningSuccess, rejections go to scanningErrors,
 * and each new overlay is published together with the one it replaces.
 */
package com.belritra.demoapp.modes.idscanning.domain

import android.content.Context
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.id.capture.DriverLicense
import com.belritra.datacapture.id.capture.FullDocumentScanner
import com.belritra.datacapture.id.capture.HealthInsuranceCard
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureDocument
import com.belritra.datacapture.id.capture.IdCaptureListener
import com.belritra.datacapture.id.capture.IdCaptureScanner
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.capture.IdCard
import com.belritra.datacapture.id.capture.MobileDocumentScanner
import com.belritra.datacapture.id.capture.Passport
import com.belritra.datacapture.id.capture.RegionSpecific
import com.belritra.datacapture.id.capture.ResidencePermit
import com.belritra.datacapture.id.capture.SingleSideScanner
import com.belritra.datacapture.id.capture.VisaIcao
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.data.RegionSpecificSubtype
import com.belritra.datacapture.id.data.RejectionReason
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.idscanning.IdCaptureOverlayUpdate
import com.belritra.demoapp.idscanning.ScanState
import com.belritra.demoapp.idscanning.camera.CameraRepository
import com.belritra.demoapp.idscanning.canScanBackSide
import com.belritra.demoapp.idscanning.settings.IdCaptureSessionSettings
import com.belritra.demoapp.idscanning.settings.IdCaptureSessionSettingsProvider
import com.belritra.demoapp.idscanning.settings.IdCaptureSessionSettingsProviderImpl
import com.belritra.demoapp.idscanning.settings.IdCaptureSettingsStorage
import com.belritra.demoapp.idscanning.verification.IdVerifier
import com.belritra.demoapp.modes.idscanning.data.ScanError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.enums.EnumEntries
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class IdCaptureUseCase @Inject constructor(
    private val cameraRepository: CameraRepository,
    @ApplicationContext private val context: Context,
) : IdCaptureListener, IdCaptureSessionSettingsProvider {
    private var overlay: IdCaptureOverlay? = null

    private val delegate = IdCaptureSessionSettingsProviderImpl()

    /**
     * Channel() with no capacity is a rendezvous channel, so trySend delivers only if a collector
     * is waiting at that moment. receiveAsFlow gives each value to one collector only.
     */
    private val _scanningSuccess = Channel<ScanState>()
    val scanningSuccess: Flow<ScanState> = _scanningSuccess.receiveAsFlow()

    private val _scanningErrors = Channel<ScanError>()
    val scanningErrors: Flow<ScanError> = _scanningErrors.receiveAsFlow()
    /**
     * This instance is built at construction from the preferences stored then. setUpIdScanning
     * replaces it, so later preference changes take effect only after that call.
     */
    private var idCapture: IdCapture = buildIdCapture()
    /**
     * If a capture arrives before setUpIdScanning has run, onIdCaptured throws
     * UninitializedPropertyAccessException here.
     */
    private lateinit var idVerifier: IdVerifier

    /**
     * The value stays null until the first updateOverlay. Being a StateFlow, it holds only the
     * latest update.
     */
    private val _overlayUpdate = MutableStateFlow<IdCaptureOverlayUpdate?>(null)
    val overlayUpdate: StateFlow<IdCaptureOverlayUpdate?> = _overlayUpdate

    private fun buildIdCapture(): IdCapture {
        return IdCapture.forDataCaptureContext(null, buildIdCaptureSettings(getUserPreferences()))
    }

    private fun buildIdCaptureSettings(userPreferences: IdCaptureSessionSettings): IdCaptureSettings {
        return IdCaptureSettings().apply {
            setShouldPassImageTypeToResult(IdImageType.FACE, true)
            setShouldPassImageTypeToResult(IdImageType.CROPPED_DOCUMENT, true)
            acceptedDocuments = getAcceptedDocuments()
            // When the full-document scanner is on, it replaces the single-side scanner, so the
            // barcode, MRZ and VIZ flags only matter when it is off. The mobile-document scanner
            // follows isMdlEnabled on its own.
            scanner = IdCaptureScanner(
                if (userPreferences.isFullDocumentScannerEnabled) {
                    FullDocumentScanner()
                } else {
                    SingleSideScanner(
                        userPreferences.isBarcodeEnabled,
                        userPreferences.isMrzEnabled,
                        userPreferences.isVizEnabled
                    )
                },
                MobileDocumentScanner(
                    userPreferences.isMdlEnabled
                )
            )
        }
    }

    /**
     * The list holds six document kinds for any region plus one RegionSpecific entry for each
     * RegionSpecificSubtype value, so it grows with that enum.
     */
    private fun getAcceptedDocuments(): List<IdCaptureDocument> {
        val acceptedDocuments = mutableListOf<IdCaptureDocument>(
            DriverLicense(ID_CAPTURE_REGION),
            IdCard(ID_CAPTURE_REGION),
            Passport(ID_CAPTURE_REGION),
            VisaIcao(ID_CAPTURE_REGION),
            ResidencePermit(ID_CAPTURE_REGION),
            HealthInsuranceCard(ID_CAPTURE_REGION),
        )
        EntriesMappings.entries.forEach {
            acceptedDocuments.add(RegionSpecific(it))
        }
        return acceptedDocuments
    }

    private fun getDataCaptureContext(): DataCaptureContext {
        return DataCaptureContext.sharedInstance
    }

    private fun updateOverlay() {
        val idCaptureOverlay = IdCaptureOverlay.newInstance(idCapture, null)
        // The front-side hint is set only in double-sided mode.
        if (isDoubleSidedScanningEnabled()) {
            idCaptureOverlay.setFrontSideTextHint(context.getString(R.string.id_capture_front_scan_hint))
        }
        // The update carries both the new overlay and the old one, so the collector can swap them.
        // overlay then moves forward, so the next update names this overlay as the previous one.
        _overlayUpdate.value = IdCaptureOverlayUpdate(idCaptureOverlay, overlay)
        overlay = idCaptureOverlay
    }

    /**
     * The old mode loses its listener and is removed from the context before it is replaced, so it
     * stops sending callbacks. The overlay is built for the new mode before that mode is set, and
     * preferences are read again here for the verifier.
     */
    fun setUpIdScanning() {
        idCapture.removeListener(this)
        getDataCaptureContext().removeMode(idCapture)

        idCapture = buildIdCapture()
        idCapture.addListener(this)

        updateOverlay()
        getDataCaptureContext().setMode(idCapture)

        val userPreferences = getUserPreferences()

        idVerifier = IdVerifier(
            userPreferences.isFullDocumentScannerEnabled
        )
    }

    private fun getUserPreferences(): IdCaptureSessionSettings {
        return IdCaptureSettingsStorage.settings
    }

    override fun onIdCaptured(mode: IdCapture, id: CapturedId) {
        super.onIdCaptured(mode, id)
        // For example, with double-sided scanning on and a front side that can scan a back side,
        // the mode stays enabled so the next frames can capture the back. In every other case it
        // is disabled after this result.
        if (!isDoubleSidedScanningEnabled() || !id.canScanBackSide()) {
            disableMode()
        }
        val errors = idVerifier.verify(id)
        _scanningSuccess.trySend(
            ScanState(
                id,
                errors
            )
        )
    }

    override fun onIdRejected(
        mode: IdCapture,
        id: CapturedId?,
        reason: RejectionReason,
    ) {
        super.onIdRejected(mode, id, reason)
        // Every rejection disables the mode. Only a timeout also resets the capture before it
        // reports TimedOut; every other reason reports IdRejected.
        disableMode()
        if (reason == RejectionReason.TIMEOUT) {
            reset()
            _scanningErrors.trySend(ScanError.TimedOut)
        } else {
            _scanningErrors.trySend(ScanError.IdRejected)
        }
    }

    fun start() {
        val camera = cameraRepository.getCameraForScanning()
        // camera may be null; the safe call then skips the torch setting, and null is passed on as
        // the frame source.
        camera?.desiredTorchState = TorchState.OFF
        getDataCaptureContext().setFrameSource(camera)
        resume()
    }

    fun resume() {
        // Enabling is given to cameraRepository as a block, so the mode is enabled only when that
        // repository runs it.
        cameraRepository.enable {
            idCapture.isEnabled = true
        }
    }

    fun pause() {
        cameraRepository.pause {
            disableMode()
        }
    }

    fun disableMode() {
        idCapture.isEnabled = false
    }

    fun stop() {
        getDataCaptureContext().setFrameSource(null)
        pause()
        idCapture.removeListener(this)
        // removeCurrentMode clears whatever mode the context holds at this point, not idCapture by
        // reference.
        getDataCaptureContext().removeCurrentMode()
    }

    fun reset() {
        idCapture.reset()
    }

    /**
     * Both provider methods forward to the delegate. isDoubleSidedScanningEnabled is what
     * onIdCaptured and updateOverlay check.
     */
    override fun getSessionSettings(): IdCaptureSessionSettings = delegate.getSessionSettings()

    override fun isDoubleSidedScanningEnabled(): Boolean = delegate.isDoubleSidedScanningEnabled()

    object EntriesMappings {
        val entries: EnumEntries<RegionSpecificSubtype> = RegionSpecificSubtype.entries
    }

    companion object {
        /**
         * ANY lets the six general document kinds in getAcceptedDocuments match any issuing
         * region.
         */
        private val ID_CAPTURE_REGION = IdCaptureRegion.ANY
    }
}
