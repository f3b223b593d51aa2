// Stand-in for the capture SDK's FrameData: one frame handed to the capture modes.
package com.belritra.datacapture.core.data

import com.belritra.datacapture.core.common.graphic.ImageBuffer

interface FrameData {
    val imageBuffer: ImageBuffer
}
