/*
 * Wraps a captured ImageBuffer as an Image that holds the frame as Base64 text for upload.
 * toBase64 turns the buffer into a Bitmap, compresses it as JPEG at quality 80 and encodes the
 * bytes. toReadyToUploadImage pairs that text with a fixed type label.
 */
package com.belritra.demoapp.common.data

import android.graphics.Bitmap
import android.util.Base64
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import java.io.ByteArrayOutputStream

class BelritraFrameConverter {

    fun toReadyToUploadImage(imageBuffer: ImageBuffer): Image {
        return Image(
            toBase64(imageBuffer),
            DEFAULT_IMAGE_TYPE
        )
    }

    private fun toBase64(
        buffer: ImageBuffer,
        format: Bitmap.CompressFormat = defaultImageFormat,
        quality: Int = DEFAULT_IMAGE_QUALITY
    ): String {
        val bitmap = buffer.toBitmap()
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(format, quality, byteArrayOutputStream)
        byteArrayOutputStream.flush()
        // The bitmap is recycled once compressed, so it must not be used after this line.
        bitmap.recycle()

        val imageBytes = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    private companion object {
        private const val DEFAULT_IMAGE_QUALITY = 80
        private const val DEFAULT_IMAGE_TYPE = "RGB"
        private val defaultImageFormat = Bitmap.CompressFormat.JPEG
    }
}
