/*
 * Runs the barcode count scanning lifecycle by pairing each SDK call with the matching camera
 * call. Manager and result members are delegated to the injected API and results objects, so this
 * class implements only the lifecycle steps and clearing. startScanning is the only step that
 * passes settings to the SDK and the camera. Pause, resume, reset and stop then act on that setup.
 */
package com.belritra.demoapp.scanning.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.api.barcodecount.BarcodeCountApi
import com.belritra.demoapp.api.barcodecount.BarcodeCountApiActions
import com.belritra.demoapp.api.barcodecount.BarcodeCountManager
import com.belritra.demoapp.api.barcodecount.BarcodeCountResults
import com.belritra.demoapp.api.core.ScanningResults
import com.belritra.demoapp.scanning.ScanningUseCase
import com.belritra.demoapp.scanning.camera.CameraSettingsProvider
import com.belritra.demoapp.scanning.camera.CameraUseCase
import javax.inject.Inject

class BarcodeCountUseCase @Inject constructor(
    private val sdcApi: SdcApi<BarcodeCountSettings>,
    private val scanningResults: ScanningResults<BarcodeCountResults>,
    private val cameraUseCase: CameraUseCase,
    private val barcodeCountApi: BarcodeCountApi,
    private val settingsProvider: BarcodeCountSettingsProvider,
    private val cameraSettingsProvider: CameraSettingsProvider
) : ScanningUseCase,
    BarcodeCountManager by barcodeCountApi,
    BarcodeCountApiActions,
    ScanningResults<BarcodeCountResults> by scanningResults {

    /**
     * New count settings are built on every start, and camera settings are applied before the
     * camera is enabled so it opens with them.
     */
    override suspend fun startScanning() {
        sdcApi.start(settingsProvider.createBarcodeCountSettings())
        cameraUseCase.updateSettings(cameraSettingsProvider.cameraSettings)
        cameraUseCase.enableCamera()
    }

    /**
     * Without camera permission nothing resumes, and both the SDK and the camera stay paused.
     */
    override suspend fun resumeScanning() {
        if (cameraUseCase.hasPermission()) {
            cameraUseCase.enableCamera()
            sdcApi.resume()
        }
    }

    override suspend fun pauseScanning() {
        sdcApi.pause()
        cameraUseCase.pause()
    }

    override suspend fun stopScanning() {
        sdcApi.stop()
        cameraUseCase.disableCamera()
    }

    /**
     * The camera is paused around the reset so no frames reach the count while it is cleared. The
     * SDK session itself is neither paused nor stopped.
     */
    suspend fun resetScanning() {
        cameraUseCase.pause()
        barcodeCountApi.reset()
        cameraUseCase.enableCamera()
    }

    override fun clearAdditionalBarcodes() {
        barcodeCountApi.clearAdditionalBarcodes()
    }
}
