// Stand-in for the capture SDK engine's image buffer: a frame's planes (see ImageBufferFormat), read as ARGB bytes
// for bitmaps or as NV21 bytes for recognisers.
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.getFormat

class NativeImageBuffer(val width: Int, val height: Int, val planes: List<ImagePlane>) {
    val format: ImageBufferFormat
        get() = getFormat(this)

    val nv21BytesSize: Int
        get() = width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)

    private fun byteAt(plane: ImagePlane, x: Int, y: Int, offset: Int = 0) =
        plane.data[y * plane.rowStride + x * plane.pixelStride + offset].toInt() and 0xff

    /** Luminance (0..255) of the pixel at x, y. */
    private fun luminanceAt(x: Int, y: Int): Int = if (format == ImageBufferFormat.ARGB) {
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

    /** Luminance rows, then interleaved V and U at half resolution (neutral 128 where the buffer has no colour). */
    fun toNv21Bytes(): ByteArray {
        val out = ByteArray(nv21BytesSize)
        for (y in 0 until height) for (x in 0 until width) out[y * width + x] = luminanceAt(x, y).toByte()
        var i = width * height
        val yuv = format == ImageBufferFormat.YUV
        for (y in 0 until (height + 1) / 2) for (x in 0 until (width + 1) / 2) {
            out[i++] = (if (yuv) byteAt(planes[2], x, y) else 128).toByte()
            out[i++] = (if (yuv) byteAt(planes[1], x, y) else 128).toByte()
        }
        return out
    }
}
