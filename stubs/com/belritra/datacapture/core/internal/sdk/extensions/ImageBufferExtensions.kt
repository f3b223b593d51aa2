// Stand-in for the capture SDK's NV21 form of an engine image buffer (what recognisers such as ML Kit read).
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.format

val NativeImageBuffer.nv21BytesSize: Int
    get() = width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)

/** Luminance rows, then interleaved V and U at half resolution (neutral 128 where the buffer has no colour). */
fun NativeImageBuffer.toNv21Bytes(): ByteArray {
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
