// Stand-in for the capture SDK engine's image buffer: a frame's planes (see ImageBufferFormat), read as ARGB bytes
// for bitmaps or as NV21 bytes for recognisers.
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.format

class NativeImageBuffer(val width: Int, val height: Int, val planes: List<ImagePlane>) {
    internal fun byteAt(plane: ImagePlane, x: Int, y: Int, offset: Int = 0) =
        plane.data[y * plane.rowStride + x * plane.pixelStride + offset].toInt() and 0xff

    /** Luminance (0..255) of the pixel at x, y. */
    internal fun luminanceAt(x: Int, y: Int): Int = if (format == ImageBufferFormat.ARGB) {
        val p = planes[0]
        (byteAt(p, x, y, 0) * 299 + byteAt(p, x, y, 1) * 587 + byteAt(p, x, y, 2) * 114) / 1000
    } else {
        byteAt(planes[0], x, y)
    }

    /** Pixels as 4 bytes each in the order a ARGB_8888 bitmap copies them (R, G, B, A). */
    fun toBitmap(): ByteArray {
        val out = ByteArray(width * height * 4)
        for (y in 0 until height) for (x in 0 until width) {
            val i = (y * width + x) * 4
            if (format == ImageBufferFormat.ARGB) {
                for (c in 0 until 4) out[i + c] = byteAt(planes[0], x, y, c).toByte()
            } else {
                val l = luminanceAt(x, y).toByte()
                out[i] = l; out[i + 1] = l; out[i + 2] = l; out[i + 3] = 0xff.toByte()
            }
        }
        return out
    }
}
