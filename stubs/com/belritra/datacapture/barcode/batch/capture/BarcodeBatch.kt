// Stand-in for the capture SDK's BarcodeBatch (tracking) mode: only its recommended camera settings, which the
// label screen uses for its camera; the tracking mode itself is not stood in for yet.
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution

class BarcodeBatch private constructor() {
    companion object {
        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings().apply {
            preferredResolution = VideoResolution.FULL_HD
        }
    }
}
