// Stand-in for the capture SDK's Camera2 frame listener of a frame processor (no engine takes its frames here), and
// the converter from a camera zoom ratio to the zoom factor the engine is told.
package com.belritra.datacapture.core.internal.module.source.api2

internal class FrameListener(val processor: FrameDataProcessor)

fun interface ZoomFactorConverter {
    operator fun invoke(zoomRatio: Float): Float
}
