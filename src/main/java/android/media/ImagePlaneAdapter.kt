/*
 * Presents an ImagePlane as an android.media Image.Plane, forwarding its strides and data.
 */
package android.media

import com.belritra.datacapture.core.common.graphic.ImagePlane
import java.nio.ByteBuffer

class ImagePlaneAdapter(private val plane: ImagePlane) : Image.Plane() {

    override fun getRowStride() = plane.rowStride

    override fun getPixelStride() = plane.pixelStride

    /**
     * ByteBuffer.wrap shares the plane's array without copying it.
     */
    override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(plane.data)
}
