/*
 * Decodes an encoded image, draws over it, and returns the result as JPEG bytes. One path dims
 * everything outside the given quadrilaterals and outlines them in red. The other fills them with
 * solid black. Both go through processImageWithCanvas, which makes a mutable ARGB_8888 copy and
 * hands its Canvas to a drawing lambda. Every quad becomes a closed path from topLeft to topRight,
 * bottomRight and bottomLeft. If the bytes can't be decoded or copied, an empty array is returned.
 */
package com.belritra.datacapture.id.internal.module

import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style.FILL
import android.graphics.Paint.Style.STROKE
import android.graphics.Path
import android.graphics.Path.FillType.EVEN_ODD

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.toJpeg

internal class IdCaptureImageProcessor : NativeIdCaptureImageProcessor() {

    override fun outlineRegions(
        image: ByteArray,
        quads: ArrayList<Quadrilateral>
    ): ByteArray = processImageWithCanvas(image) { canvas ->
        val path = Path()
        val paint = Paint().apply {
            // Alpha 0x4c is 76 of 255, so the black overlay is about 30% opaque.
            color = Color.argb(0x4c, 0x00, 0x00, 0x00)
            isAntiAlias = true
            isDither = true
            style = FILL
        }
        // The full-image rectangle goes in first, so under even-odd each quad becomes a hole. A
        // point inside two overlapping quads lies inside three shapes, an odd count, so it is
        // dimmed again.
        path.addRect(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat(), Path.Direction.CW)
        path.addAll(quads)
        // Even-odd filling leaves the regions themselves uncovered by the dimmed background
        path.fillType = EVEN_ODD
        canvas.drawPath(path, paint)
        // The paint is reused for a second pass, so the red 3-pixel outlines are drawn after the
        // dimming and stay at full strength.
        paint.style = STROKE
        paint.color = Color.argb(0xff, 0xff, 0x00, 0x00)
        paint.strokeWidth = 3.0f
        quads.forEach { quad ->
            canvas.drawPath(createQuadPath(quad), paint)
        }
    }

    override fun obscureRegions(
        image: ByteArray,
        quads: ArrayList<Quadrilateral>
    ): ByteArray = processImageWithCanvas(image) { canvas ->
        quads.forEach { quad ->
            val obscuringPath = createQuadPath(quad)
            obscuringPath.paintObscurePath(canvas)
        }
    }

    private fun processImageWithCanvas(
        image: ByteArray,
        drawScope: (Canvas) -> Unit
    ): ByteArray {
        // decodeByteArray gives null for bytes it can't decode.
        val originalBitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            ?: return ByteArray(0)

        // The decoded bitmap may be immutable, and Canvas needs a mutable one, so drawing happens
        // on this copy.
        val bitmap = originalBitmap.copy(ARGB_8888, true)
            ?: return ByteArray(0)

        val canvas = Canvas(bitmap)
        drawScope(canvas)

        return bitmap.toJpeg()
    }

    @JvmName("addQuadsAsPath")
    private fun Path.addAll(quads: List<Quadrilateral>) {
        quads.forEach { addPath(createQuadPath(it)) }
    }

    private fun Path.paintObscurePath(canvas: Canvas) {
        val outlinesPaint = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            isDither = true
            style = FILL
        }
        canvas.drawPath(this, outlinesPaint)
    }

    /**
     * Points are joined in corner order, so corners given in a crossing order would give a bow-tie
     * shape.
     */
    private fun createQuadPath(quad: Quadrilateral) = Path().apply {
        moveTo(quad.topLeft.x, quad.topLeft.y)
        lineTo(quad.topRight.x, quad.topRight.y)
        lineTo(quad.bottomRight.x, quad.bottomRight.y)
        lineTo(quad.bottomLeft.x, quad.bottomLeft.y)
        close()
    }

}
