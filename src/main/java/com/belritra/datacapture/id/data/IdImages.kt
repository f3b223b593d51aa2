package com.belritra.datacapture.id.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.id.internal.module.data.NativeIdImages

/**
 * The IdImages class holds the face and various frame images.
 */
@Mockable
class IdImages private constructor(private val nativeImpl: NativeIdImages) {

    /**
     * The display-ready bitmap of the face image in an obtained document.
     *
     * @return The face if available, or null.
     */
    val face: Bitmap? by lazy {
        // Decoded on first access, then cached for this instance; null when the native side has no
        // face.
        nativeImpl.getFace()?.let { toBitmap(it) }
    }

    private val croppedDocumentFront: Bitmap? by lazy {
        croppedDocumentForSide(IdSide.FRONT)
    }

    private val croppedDocumentBack: Bitmap? by lazy {
        croppedDocumentForSide(IdSide.BACK)
    }

    /**
     * Null when no cropped image exists. An orientation of null or 0 returns the decoded bitmap
     * unchanged. Any other value yields a rotated copy with filtering, e.g. a 400x250 crop at 90
     * degrees becomes 250x400.
     */
    private fun croppedDocumentForSide(side: IdSide): Bitmap? {
        val bitmap = nativeImpl.getCroppedDocument(side)?.let {
            toBitmap(it)
        }
            ?: return null
        val rotationDegrees = nativeImpl.getCroppedDocumentOrientation(side)?.toInt()
            ?.takeIf { it != 0 } ?: return bitmap
        val matrix = Matrix().apply {
            postRotate(rotationDegrees.toFloat())
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The rotated display-ready image of the cropped document.
     *
     * @param side
     *
     * @return The cropped document side, or null,
     * depending on the document type and settings used.
     */
    fun getCroppedDocument(side: IdSide) = when (side) {
        IdSide.FRONT -> croppedDocumentFront
        IdSide.BACK -> croppedDocumentBack
    }

    private val frontFrame: Bitmap? by lazy {
        nativeImpl.getFrame(IdSide.FRONT)?.let { toBitmap(it) }
    }

    private val backFrame: Bitmap? by lazy {
        nativeImpl.getFrame(IdSide.BACK)?.let { toBitmap(it) }
    }

    /**
     * Same cached instance as getFrame(IdSide.FRONT); the back frame is reachable only through
     * getFrame.
     */
    val frame: Bitmap? by lazy {
        frontFrame
    }

    /**
     * The display-ready frame of the document.
     *
     * @param side
     *
     * @return The frame side, or null,
     * depending on the document type and settings used.
     */
    fun getFrame(side: IdSide) = when (side) {
        IdSide.FRONT -> frontFrame
        IdSide.BACK -> backFrame
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    private fun toBitmap(bytes: ByteArray) =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    private fun toBitmap(nativeFrameData: NativeFrameData) =
        ImageBuffer(
            nativeFrameData.imageBuffer.width,
            nativeFrameData.imageBuffer.height,
            nativeFrameData.imageBuffer.planes
        ).toBitmap()

    /**
     * Reads every lazy image on both instances, so the first call decodes any image not yet
     * decoded.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an IdImages-compatible type.
        if (javaClass != other?.javaClass) return false

        other as IdImages

        if (face != other.face) return false
        if (croppedDocumentFront != other.croppedDocumentFront) return false
        if (croppedDocumentBack != other.croppedDocumentBack) return false
        if (frontFrame != other.frontFrame) return false
        if (backFrame != other.backFrame) return false

        return true
    }

    /**
     * Uses the same five images as equals so equal instances hash equally; a null image
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = face.hashCode()
        result = 31 * result + croppedDocumentFront.hashCode()
        result = 31 * result + croppedDocumentBack.hashCode()
        result = 31 * result + frontFrame.hashCode()
        result = 31 * result + backFrame.hashCode()
        return result
    }

    companion object {
        /**
         * Only construction path; internal, so instances are created solely from native results.
         */
        internal fun forNativeImpl(nativeImpl: NativeIdImages): IdImages = IdImages(nativeImpl)
    }
}
