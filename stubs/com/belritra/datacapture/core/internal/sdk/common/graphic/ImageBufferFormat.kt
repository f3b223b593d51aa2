// Stand-in for the capture SDK's image buffer formats, told apart by the buffer's planes: three planes are YUV, one
// plane of four bytes a pixel is ARGB, one plane of one byte a pixel is grayscale (what the stand-in camera gives).
package com.belritra.datacapture.core.internal.sdk.common.graphic

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

enum class ImageBufferFormat { ARGB, YUV, GRAYSCALE }

fun getFormat(buffer: NativeImageBuffer): ImageBufferFormat = when {
    buffer.planes.size >= 3 -> ImageBufferFormat.YUV
    buffer.planes.firstOrNull()?.pixelStride == 4 -> ImageBufferFormat.ARGB
    else -> ImageBufferFormat.GRAYSCALE
}

val NativeImageBuffer.format: ImageBufferFormat
    @JvmName("formatOf") get() = getFormat(this)
