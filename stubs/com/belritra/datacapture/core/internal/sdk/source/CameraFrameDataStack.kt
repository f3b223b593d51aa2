// Stand-in for the capture engine's pool of camera frame data (no engine here): up to capacity frames, handed out by
// pop() and back in the pool once their last holder releases them; each keeps what update() gave it.
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.module.common.geometry.NativeAxis
import com.belritra.datacapture.core.internal.module.source.OrientationTracker
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters

class CameraFrameDataStack(val capacity: Int) {
    private val free = ArrayDeque<CameraFrameData>()
    private var created = 0

    /** A free frame, or null when all capacity frames are held. */
    @Synchronized
    fun pop(): CameraFrameData? = free.removeFirstOrNull() ?: if (created < capacity) {
        created++
        CameraFrameData(this)
    } else null

    @Synchronized
    internal fun push(frame: CameraFrameData) = free.addLast(frame)
}

class CameraFrameData internal constructor(private val stack: CameraFrameDataStack) {
    private var holders = 0
    var width = 0
        private set
    var height = 0
        private set
    var data: ByteArray? = null
        private set
    var orientation = 0
        private set
    var mirrorAxis = NativeAxis.NONE
        private set
    var captureParameters: NativeCameraCaptureParameters? = null
        private set

    /** The two last values are kept as given by the preview source (null, false) and read by no caller. */
    @Suppress("UNUSED_PARAMETER")
    fun update(
        width: Int,
        height: Int,
        data: ByteArray,
        orientationTracker: OrientationTracker,
        orientation: Int,
        mirrorAxis: NativeAxis,
        captureParameters: NativeCameraCaptureParameters,
        extra: Any?,
        extraFlag: Boolean,
    ) {
        this.width = width
        this.height = height
        this.data = data
        this.orientation = orientation
        this.mirrorAxis = mirrorAxis
        this.captureParameters = captureParameters
    }

    @Synchronized
    fun retain() {
        holders++
    }

    fun release() {
        val last = synchronized(this) { --holders == 0 }
        if (last) stack.push(this)
    }
}
