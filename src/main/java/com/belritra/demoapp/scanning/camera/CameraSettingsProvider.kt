/*
 * Supplies the position and settings for camera lookups; the companion object itself implements it
 * with default settings and the world-facing position.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings

interface CameraSettingsProvider {
    val cameraPosition: CameraPosition
    val cameraSettings: CameraSettings

    companion object : CameraSettingsProvider {
        override val cameraSettings: CameraSettings = CameraSettings()
        override val cameraPosition: CameraPosition = CameraPosition.WORLD_FACING
    }
}
