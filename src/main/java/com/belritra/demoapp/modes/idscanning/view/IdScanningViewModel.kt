/*
 * Forwards the ID capture use case to the scanning screen. The overlay, success and error flows
 * are exposed as getters, and each lifecycle or control call goes straight to the use case.
 * Session settings come by delegation to an IdCaptureSessionSettingsProviderImpl created with the
 * view model. onCreate and onDestroy add and remove the same status listener on the shared
 * DataCaptureContext, so they must be called in pairs.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.idscanning.IdCaptureOverlayUpdate
import com.belritra.demoapp.idscanning.ScanState
import com.belritra.demoapp.idscanning.settings.IdCaptureSessionSettingsProvider
import com.belritra.demoapp.idscanning.settings.IdCaptureSessionSettingsProviderImpl
import com.belritra.demoapp.modes.idscanning.data.ScanError
import com.belritra.demoapp.modes.idscanning.domain.IdCaptureUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class IdScanningViewModel @Inject constructor() :
    ViewModel(),
    IdCaptureSessionSettingsProvider by IdCaptureSessionSettingsProviderImpl() {

    /**
     * Both fields are set by injection after construction. Calling any method or reading a flow
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var contextStatusErrorListener: ContextStatusErrorListener

    @Inject
    lateinit var idCaptureUseCase: IdCaptureUseCase

    /**
     * These getters read the use case on every access; no flow is cached in this view model.
     */
    val overlayUpdate: StateFlow<IdCaptureOverlayUpdate?>
        get() = idCaptureUseCase.overlayUpdate

    val scanningSuccess: Flow<ScanState>
        get() = idCaptureUseCase.scanningSuccess

    val scanningError: Flow<ScanError>
        get() = idCaptureUseCase.scanningErrors

    fun onCreate() {
        // The listener is registered on the process-wide shared context, so it stays registered
        // until onDestroy removes it.
        DataCaptureContext.sharedInstance.addListener(contextStatusErrorListener)
    }

    fun onDestroy() {
        DataCaptureContext.sharedInstance.removeListener(contextStatusErrorListener)
    }

    fun onPermissionGranted() {
        idCaptureUseCase.start()
    }

    fun resumeScanning() {
        idCaptureUseCase.resume()
    }

    fun pauseScanning() {
        idCaptureUseCase.pause()
    }

    fun stopScanning() {
        idCaptureUseCase.stop()
    }

    fun setUpIdScanning() {
        idCaptureUseCase.setUpIdScanning()
    }

    fun reset() {
        idCaptureUseCase.reset()
    }

    /**
     * Always returns portrait, whatever the current device configuration.
     */
    fun getOrientation(): Int {
        return Configuration.ORIENTATION_PORTRAIT
    }
}
