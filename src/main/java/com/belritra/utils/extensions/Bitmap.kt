package com.belritra.utils.extensions

import android.graphics.Bitmap

import java.nio.ByteBuffer

/**
 * Copies the raw pixels, in the bitmap's own format and not as an encoded image, into a new array
 * of byteCount bytes.
 */
fun Bitmap.getBytes(): ByteArray {
    val byteBuffer: ByteBuffer = ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(byteBuffer)
    return byteBuffer.array()
}
