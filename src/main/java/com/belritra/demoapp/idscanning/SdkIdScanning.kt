/*
 * Runs an ID capture mode on the shared data capture context and exposes it through lifecycle,
 * settings, state, result and overlay interfaces. One lazily built listener, given scanResults, is
 * attached to the current mode on start and removed on stop. A settings update stops the mode,
 * builds a replacement, publishes a new overlay, then restarts. Lifecycle calls also write
 * captureState, which begins at READY.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.demoapp.common.ActivityScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@ActivityScope
class SdkIdScanning @Inject constructor(
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : IdCaptureOverlayProvider, ScanningController, IdCaptureSettingsUpdater, IdCaptureStateProvider,IdCaptureResults {

    private var overlay: com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay? = null

    /**
     * Replay 0 means new collectors miss earlier results; two extra buffer slots absorb results
     * while collectors lag.
     */
    override val scanResults = MutableSharedFlow<ScanResult>(
        replay = 0,
        extraBufferCapacity = 2,
    )

    override val captureState = MutableStateFlow(IdCaptureState.READY)

    /**
     * One instance for the object's lifetime, so stop removes the same listener start added, even
     * across mode replacement.
     */
    private val listener: FlowIdCaptureListener by lazy { FlowIdCaptureListener(scanResults) }

    private var idCapture =
        IdCapture.forDataCaptureContext(
            dataCaptureContextProvider.dataCaptureContext,
            IdCaptureSettings()
        )

    override val overlayChanges: MutableSharedFlow<IdCaptureOverlay> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
    )

    /**
     * Stopping first detaches the old mode and listener before the field is overwritten.
     */
    override fun updateSettings(documentSettings: IdCaptureDocumentSettings) {
        stop()
        val settings = createSettings(documentSettings)
        idCapture = createIdCapture(settings)
        updateOverlay()
        start()
    }

    private fun createSettings(documentSettings: IdCaptureDocumentSettings): IdCaptureSettings {
        return IdCaptureSettings().apply {
            supportedSides = documentSettings.supportedSides
            setShouldPassImageTypeToResult(IdImageType.FACE, documentSettings.shouldPassFaceImageToResults)
            // Back-side images are always requested, unlike face images, which follow the
            // settings.
            setShouldPassImageTypeToResult(IdImageType.ID_BACK, true)
            supportedDocuments = documentSettings.supportedDocuments
        }
    }

    private fun createIdCapture(settings: IdCaptureSettings) = IdCapture.forDataCaptureContext(
        dataCaptureContextProvider.dataCaptureContext,
        settings
    )

    private fun updateOverlay() {
        val overlay = com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay.newInstance(idCapture, null)
        // Pairs the new overlay with the previous one, null on the first update; with one buffer
        // slot, tryEmit returns false if a collector has not taken the last update.
        this.overlayChanges.tryEmit(
            com.belritra.demoapp.idscanning.IdCaptureOverlay(
                overlay,
                this.overlay
            )
        )
        this.overlay = overlay
    }

    override fun start() {
        idCapture.addListener(listener)
        resume()
    }

    override fun resume() {
        idCapture.isEnabled = true
        captureState.value = IdCaptureState.RESUMED
    }

    override fun pause() {
        idCapture.isEnabled = false
        captureState.value = IdCaptureState.PAUSED
    }

    override fun stop() {
        // Pause disables the mode and sets PAUSED, which the final STOPPED assignment then
        // overwrites.
        pause()
        idCapture.removeListener(listener)
        dataCaptureContextProvider.dataCaptureContext.removeMode(idCapture)
        dataCaptureContextProvider.dataCaptureContext.removeAllModes()
        resetIdCapture()
        captureState.value = IdCaptureState.STOPPED
    }

    private fun resetIdCapture() {
        dataCaptureContextProvider.dataCaptureContext.removeMode(idCapture)
        idCapture = createIdCapture(IdCaptureSettings())
        // Creating the mode attaches it to the context, so detach the fresh instance again
        dataCaptureContextProvider.dataCaptureContext.removeMode(idCapture)
    }

    override fun reset() {
        idCapture.reset()
    }
}
