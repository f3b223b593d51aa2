/*
 * Supplies the camera setup for barcode counting: the position comes from the shared
 * CameraSettingsProvider default, and the settings are BarcodeCount's recommended ones, both fixed
 * once at construction.
 */
package com.belritra.demoapp.scanning.barcodecount

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.demoapp.scanning.camera.CameraSettingsProvider
import javax.inject.Inject

class BarcodeCountCameraSettingsProvider @Inject constructor() : CameraSettingsProvider {

    override val cameraPosition: CameraPosition = CameraSettingsProvider.cameraPosition
    override val cameraSettings: CameraSettings = BarcodeCount.createRecommendedCameraSettings()
}
