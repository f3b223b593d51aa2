// Stand-in for the capture SDK's Camera1 preview source types, written from PreviewFrameSource: the opened camera's
// handle, its facing (0 back, 1 front), the frame data listener, the source delegate that tells the frame orientation
// and mirroring, and the source's buffer and orientation helpers (no caller reads them yet).
package com.belritra.datacapture.core.internal.module.source

import com.belritra.datacapture.core.internal.sdk.source.CameraFrameData

@Suppress("DEPRECATION")
class CameraHandle(val camera: android.hardware.Camera?)

interface CameraInfoHolder

class CameraFacingInfo(val position: Int) : CameraInfoHolder

fun interface FrameDataListener {
    operator fun invoke(frameData: CameraFrameData)
}

interface SourceDelegate {
    fun getCameraToNativeDeviceOrientation(): Int
    fun shouldMirrorAroundYAxis(): Boolean
}

class FrameBufferHelper(val source: PreviewFrameSource)

class OrientationTracker(val source: PreviewFrameSource)
