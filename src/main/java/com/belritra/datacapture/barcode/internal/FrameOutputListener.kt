/*
 * A frame source listener that hands the first usable frame to block and then detaches. A frame
 * counts only while the source's state is ON and its image buffer has positive width and height;
 * frames failing either check are ignored and the listener stays registered.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

internal class FrameOutputListener(
    private val block: (FrameData) -> Unit
) : FrameSourceListener {

    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
        if (frameSource.currentState == FrameSourceState.ON) {
            val imageBuffer = frame.imageBuffer
            val frameWidth = imageBuffer.width
            if (imageBuffer.height > 0 && frameWidth > 0) {
                // Detaching before block runs keeps later frames from this source away from block,
                // even if block throws.
                frameSource.removeListener(this)
                block(frame)
            }
        }
    }
}
