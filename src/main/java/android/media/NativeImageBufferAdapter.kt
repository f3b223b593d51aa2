/*
 * Presents a NativeImageBuffer as an android.media Image so code that expects Image can read its
 * size and planes. Each plane is wrapped in an ImagePlaneAdapter. Metadata the buffer lacks is
 * returned as fixed values.
 */
package android.media

import android.graphics.ImageFormat
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

class NativeImageBufferAdapter(private val imageBuffer: NativeImageBuffer) : Image() {

    /**
     * Always reports YUV_420_888; the buffer's actual layout is not checked.
     */
    override fun getFormat() = ImageFormat.YUV_420_888

    override fun getWidth() = imageBuffer.width

    override fun getHeight() = imageBuffer.height

    /**
     * Timestamp, transform and scaling mode are fixed at zero.
     */
    override fun getTimestamp() = 0L

    override fun getTransform() = 0

    override fun getScalingMode() = 0

    override fun getPlanes(): Array<Plane> {
        // Builds new adapters in the buffer's plane order on every call.
        return imageBuffer.planes.map<ImagePlane, Plane> { ImagePlaneAdapter(it) }.toTypedArray()
    }

    /**
     * Releases nothing; the adapter owns no resources.
     */
    override fun close() {}
}
