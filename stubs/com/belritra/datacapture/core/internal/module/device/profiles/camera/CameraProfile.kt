// Stand-in for the capture SDK's per-device camera profile: which YUV output sizes a camera may use.
package com.belritra.datacapture.core.internal.module.device.profiles.camera

interface CameraProfile {
    fun useHighResYuvResolutions(): Boolean
    fun maxPixelCount(): Int
}
