// Stand-in for the capture SDK engine's camera frame accessor: the raw preview bytes (NV21) of a camera frame.
// The stand-in camera hands frames on as image buffers only, so no frame carries raw preview bytes.
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

object NativeCameraFrameData {
    /** The frame's raw preview bytes, or null when the frame has none (always, with the stand-in camera). */
    @JvmStatic
    fun getByteBuffer(frameData: NativeFrameData): ByteArray? = null
}
