/*
 * Turns legacy Camera preview frames into native frame data. The constructor registers a buffered
 * preview callback and queues three buffers sized for 12 bits per pixel. Each frame of the
 * expected size takes a CameraFrameDataStack entry, which is filled with size, orientation,
 * mirroring and a camera position parameter, then passed to frameDataCallback while running is
 * true.
 */
package com.belritra.datacapture.core.internal.module.source

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.common.geometry.NativeAxis
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.source.CameraFrameDataStack

@Suppress("DEPRECATION")
class PreviewFrameSource(
    val cameraWrapper: CameraHandle,
    val cameraInfo: CameraInfoHolder,
    var width: Int,
    var height: Int,
    val frameDataCallback: FrameDataListener,
    val delegate: SourceDelegate,
) {

    val bufferHelper = FrameBufferHelper(this)
    /**
     * Holds three frame data entries, the same count as the buffers queued in init.
     */
    val frameDataStack = CameraFrameDataStack(3)
    val orientationHelper = OrientationTracker(this)

    var running = true
    /**
     * Declared before init so it is already set when init calls startPreview, because properties
     * and init blocks run in declaration order.
     */
    val previewCallback = Camera.PreviewCallback { data, cam ->
        onPreviewFrame(data, cam)
    }

    init {
        startPreview()
        repeat(3) {
            enqueueBuffer(ByteArray(width * height * 12 / 8))
        }
    }

    private fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        data ?: return
        // A frame whose byte count differs from the current size is dropped, as is any frame when
        // pop yields null. For 640x480 the expected count is 640 * 480 * 12 / 8 = 460800 bytes.
        val nativeData = if (data.size == width * height * 12 / 8) {
            frameDataStack.pop()
        } else {
            null
        }
        nativeData?.let { fd ->
            val captureParameters = fd.captureParameters?.also {
                it.clear()
            } ?: NativeCameraCaptureParameters.create()
            fd.update(
                width,
                height,
                data,
                orientationHelper,
                delegate.getCameraToNativeDeviceOrientation(),
                (if (delegate.shouldMirrorAroundYAxis()) NativeAxis.Y else NativeAxis.NONE),
                captureParameters.apply {
                    // camera positions 0 and 1 map to native values 1 and 2, anything else is -1
                    insertInt64(
                        NativeCameraCaptureParameterKey.POSITION,
                        when ((cameraInfo as CameraFacingInfo).position) {
                            0 -> 1L
                            1 -> 2L
                            else -> -1L
                        },
                    )
                },
                null,
                false,
            )
            // Keeps fd held for the duration of the callback; the finally block releases it even
            // if the callback throws.
            fd.retain()
            try {
                if (running) {
                    frameDataCallback.invoke(fd)
                }
            } finally {
                fd.release()
            }
        }
    }

    fun startPreview() {
        cameraWrapper.camera?.setPreviewCallbackWithBuffer(previewCallback)
    }

    fun stopPreview() {
        cameraWrapper.camera?.setPreviewCallbackWithBuffer(null)
    }

    fun enqueueBuffer(buf: ByteArray) {
        // frame buffers hold 12 bits per pixel
        val frameSize = (width * height * 12) / 8
        // Buffers sized for an earlier width or height are ignored rather than queued.
        if (buf.size != frameSize) return

        cameraWrapper.camera?.addCallbackBuffer(buf)
    }
}
