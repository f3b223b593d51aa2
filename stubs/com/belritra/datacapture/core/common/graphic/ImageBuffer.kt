// Stand-in for the capture SDK's ImageBuffer: a frame's pixels as planes. The stand-in camera and tests
// fill one luminance (Y) plane, one byte per pixel.
package com.belritra.datacapture.core.common.graphic

import android.graphics.Bitmap

class ImagePlane(val data: ByteArray, val rowStride: Int, val pixelStride: Int)

class ImageBuffer(val width: Int, val height: Int, val planes: List<ImagePlane>) {

    /** Grey value (0..255) of the pixel at x, y of the first plane. */
    fun luminanceAt(x: Int, y: Int): Int {
        val plane = planes[0]
        return plane.data[y * plane.rowStride + x * plane.pixelStride].toInt() and 0xff
    }

    fun toBitmap(): Bitmap {
        val pixels = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val l = luminanceAt(x, y)
            pixels[y * width + x] = (0xff shl 24) or (l shl 16) or (l shl 8) or l
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
