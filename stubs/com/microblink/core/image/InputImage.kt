// Stand-in for the BlinkID core's input image: a bitmap or a camera frame handed to a scanning
// session, as the VIZ backend builds it. No engine reads it here, so its native handle is 0.
package com.microblink.core.image

import android.media.Image

sealed class InputImage : AutoCloseable {
    internal val nativeInputImage: Long = 0L

    class Bitmap internal constructor(val bitmap: android.graphics.Bitmap) : InputImage() {
        override fun close() {}
    }

    class Camera2 internal constructor(val image: Image) : InputImage() {
        override fun close() = image.close()
    }

    class CameraX internal constructor(val image: Image) : InputImage() {
        override fun close() = image.close()
    }

    companion object {
        fun createFromBitmap(bitmap: android.graphics.Bitmap): InputImage = Bitmap(bitmap)

        fun createFromAndroidMediaImage(image: Image): InputImage = Camera2(image)
    }
}
