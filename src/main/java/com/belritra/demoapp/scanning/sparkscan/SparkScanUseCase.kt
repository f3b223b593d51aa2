/*
 * Implements ScanningUseCase by forwarding each lifecycle call to an SdcApi for SparkScanSettings;
 * only startScanning checks camera permission, and it asks the provider for settings on every
 * start.
 */
package com.belritra.demoapp.scanning.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.scanning.ScanningUseCase
import com.belritra.demoapp.scanning.permission.SuspendPermissionReader
import javax.inject.Inject

class SparkScanUseCase @Inject constructor(
    private val sdcApi: SdcApi<SparkScanSettings>,
    private val settingsProvider: SparkScanSettingsProvider,
    private val cameraPermissionReader: SuspendPermissionReader
) : ScanningUseCase {

    /**
     * Requires camera permission, then starts SDC with settings from the provider.
     */
    override suspend fun startScanning() {
        // start runs only after requirePermission returns normally, and an exception thrown here
        // skips it.
        cameraPermissionReader.requirePermission()
        sdcApi.start(settingsProvider.createSparkScanSettings())
    }

    /**
     * Resumes SDC.
     */
    override suspend fun resumeScanning() {
        sdcApi.resume()
    }

    /**
     * Pauses SDC.
     */
    override suspend fun pauseScanning() {
        sdcApi.pause()
    }

    /**
     * Stops SDC.
     */
    override suspend fun stopScanning() {
        sdcApi.stop()
    }
}
