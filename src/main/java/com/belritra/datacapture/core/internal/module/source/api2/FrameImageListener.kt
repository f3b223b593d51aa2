/*
 * Takes the newest image from an ImageReader and hands it to a CaptureController while accepting
 * is true. usePrimaryPath chooses between handleImage and handleImageAlternate. Runtime exceptions
 * are logged and the frame is skipped.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.ImageReader
import com.belritra.datacapture.core.internal.module.utils.CameraLogger

class FrameImageListener(
    val callback: CaptureListener,
    val usePrimaryPath: Boolean,
) : ImageReader.OnImageAvailableListener {

    var bufferMissCounter = 0
    var accepting = true

    override fun onImageAvailable(reader: ImageReader) {
        // IllegalStateException is caught before the broader RuntimeException, so running out of
        // buffers gets its own throttled warning.
        try {
            // acquireLatestImage discards older queued images. use closes the image on every path,
            // including when accepting is false.
            reader.acquireLatestImage()?.use { image ->
                if (!accepting) {
                    return@use
                }
                if (usePrimaryPath) {
                    (callback as CaptureController).handleImage(image)
                } else {
                    (callback as CaptureController).handleImageAlternate(image)
                }
            }
        } catch (e: IllegalStateException) {
            if (bufferMissCounter == 0) {
                CameraLogger.warning("No buffer available for next image.")
            }
            // Counts misses modulo 30, so the warning appears on miss 1, then on misses 31, 61 and
            // so on.
            bufferMissCounter = (bufferMissCounter + 1) % BUFFER_MISSES_LOG_THRESHOLD
        } catch (e: RuntimeException) {
            CameraLogger.error("Failed to process camera frame: ${e.message}. Skipping frame (device may be under memory pressure).")
        }
    }

    companion object {
        private const val BUFFER_MISSES_LOG_THRESHOLD = 30
    }
}
