package com.microblink.core.result

import android.graphics.Bitmap
import com.microblink.core.image.ImageRotation

/**
 * Contains information about the snapshot of the input frame that has been used in the scanning
 * process.
 */
public class InputImageResult private constructor(
    public override val bitmap: Bitmap?,
    public val imageRotation: ImageRotation,
) : ImageBaseResult {
    internal companion object {
        /**
         * Converts the native screen orientation value to an image rotation.
         */
        private fun convertCppScreenOrientationToImageRotation(cppOrientation: Int): ImageRotation =
            when (cppOrientation) {
                0 -> ImageRotation.Rotation90
                1 -> ImageRotation.Rotation0
                2 -> ImageRotation.Rotation270
                3 -> ImageRotation.Rotation180
                else -> ImageRotation.Rotation0
            }

        private external fun nativeGetImage(nativePointer: Long): Long
        private external fun nativeGetImageRotation(nativePointer: Long): Int

        /**
         * The rotation is always set, even when the bitmap is null after a failed conversion.
         */
        internal fun createFromNativePointer(nativePointer: Long): InputImageResult =
            InputImageResult(
                bitmap = BitmapHelper.createFromBgraImagePointer(nativeGetImage(nativePointer)),
                imageRotation = convertCppScreenOrientationToImageRotation(
                    nativeGetImageRotation(nativePointer)
                ),
            )
    }
}
