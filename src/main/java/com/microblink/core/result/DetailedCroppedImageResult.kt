/*
 * Builds an image result from one native pointer through three separate native reads: image,
 * location and side. The bitmap comes through BitmapHelper, so it may be null.
 */
package com.microblink.core.result

import android.graphics.Bitmap

/**
 * Contains information about cropped detailed images of scanned document, if it has been enabled.
 */
public class DetailedCroppedImageResult private constructor(
    public override val bitmap: Bitmap?,
    public val location: Rectangle?,
    public val side: ScanningSide,
) : ImageBaseResult {
    internal companion object {
        private external fun nativeGetImage(nativePointer: Long): Long
        private external fun nativeGetLocation(
            nativePointer: Long,
            location: FloatArray,
        ): Boolean

        private external fun nativeGetSide(nativePointer: Long): Int

        private fun toRectangle(nativePointer: Long): Rectangle? {
            val location = FloatArray(4)
            // When the native side reports no location, the result is null instead of a zeroed
            // rectangle.
            if (nativeGetLocation(nativePointer = nativePointer, location = location).not()) {
                return null
            }
            return Rectangle(location[0], location[1], location[2], location[3])
        }

        /**
         * The side value is used directly as an index into ScanningSide.entries, so the native
         * numbering must follow the enum's declaration order, and an out-of-range value throws.
         */
        internal fun createFromNativePointer(nativePointer: Long) =
            DetailedCroppedImageResult(
                bitmap = BitmapHelper.createFromBgraImagePointer(nativeGetImage(nativePointer)),
                location = toRectangle(nativePointer),
                side = ScanningSide.entries[nativeGetSide(nativePointer)],
            )
    }
}
