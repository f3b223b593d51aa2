// Stand-in for the capture SDK's drawing of an icon: its background shape (fill, then stroke) and its glyph,
// centred, in the icon's colour. No art is shipped: glyphs are text characters.
package com.belritra.datacapture.core.internal.sdk.ui.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon

fun BelritraIcon.getDrawable(context: Context): Drawable = IconDrawable(this, pxFromDp(24f, context).toInt())

private class IconDrawable(private val icon: BelritraIcon, private val size: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = minOf(b.width(), b.height()) / 2f
        if (icon.backgroundShape != null) {
            paint.style = Paint.Style.FILL
            paint.color = icon.backgroundColor
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, paint)
            if (icon.backgroundStrokeWidth > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = icon.backgroundStrokeWidth
                paint.color = icon.backgroundStrokeColor
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius - icon.backgroundStrokeWidth / 2, paint)
            }
        }
        val glyph = icon.icon?.glyph ?: return
        paint.style = Paint.Style.FILL
        paint.color = icon.iconColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = radius * 1.2f
        canvas.drawText(glyph, b.exactCenterX(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
