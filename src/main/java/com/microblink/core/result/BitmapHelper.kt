package com.microblink.core.result

import android.graphics.Bitmap

internal class BitmapHelper {
    companion object {
        /**
         * Returns null only when native conversion fails. A zero or negative native width or
         * height makes createBitmap throw instead.
         */
        fun createFromBgraImagePointer(nativePointer: Long): Bitmap? {
            // The bitmap is allocated before conversion. ARGB_8888 takes 4 bytes per pixel, so
            // 1920x1080 needs about 8.3 MB.
            val bitmap = Bitmap.createBitmap(
                nativeGetWidth(nativePointer),
                nativeGetHeight(nativePointer),
                Bitmap.Config.ARGB_8888,
            )

            return if (nativeConvertToBitmap(nativePointer, bitmap)) {
                bitmap
            } else {
                // The allocated bitmap is dropped here.
                null
            }
        }

        /**
         * Native method for converting C++ image to Android bitmap.
         *
         * @param nativeContext native context (pointer to C++ object)
         * @param bitmap bitmap image that will be filled with bitmap representation from the C++
         * image
         * @return true if conversion was successful, false otherwise.
         */
        private external fun nativeConvertToBitmap(nativeContext: Long, bitmap: Bitmap): Boolean
        private external fun nativeGetWidth(nativePointer: Long): Int
        private external fun nativeGetHeight(nativePointer: Long): Int
    }
}
