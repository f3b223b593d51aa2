package com.microblink.core.result

import android.graphics.Bitmap

/**
 * Contains information about cropped base image of scanned document, if it has been enabled.
 */
public class CroppedImageResult private constructor(
    public override val bitmap: Bitmap?,
) : ImageBaseResult {
    internal companion object {
        private external fun nativeGetImage(nativePointer: Long): Long

        /**
         * nativeGetImage turns the result pointer into an image pointer for the helper. The bitmap
         * is null if conversion fails.
         */
        internal fun createFromNativePointer(nativePointer: Long) = CroppedImageResult(
            BitmapHelper.createFromBgraImagePointer(nativeGetImage(nativePointer)),
        )
    }
}
