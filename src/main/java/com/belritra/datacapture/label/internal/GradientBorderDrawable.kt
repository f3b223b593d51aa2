/*
 * Draws a rectangular glow: a gradientColor border that fades inward from each edge and corner,
 * plus two white bands that sit offset pixels above and below the vertical centre and fade as they
 * move away from it. draw fills eight regions around the bounds, each with a newly built shader
 * set on the shared fillPaint, then paints the bands with their own paints. start and stop toggle
 * running and hand control to a PulseAnimator built with this drawable. cornerLength, offset and
 * gradientColor are fields set from outside the class and read on every draw.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader.TileMode
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.abs

class GradientBorderDrawable(@JvmField internal val context: Context) :
    Drawable(),
    Animatable {

    companion object {
        private val STOPS: FloatArray = floatArrayOf(0f, 1f)
        /**
         * Reversing [0, 1] gives [1, 0], and mapping 1 - it turns that back into [0, 1], so the
         * radial shaders end up with the same stops as the linear ones.
         */
        private val REVERSED_STOPS: FloatArray = STOPS.reversedArray().map { 1 - it }.toFloatArray()
    }

    /**
     * Depth of the border glow in pixels, 50dp by default; it sets both the size of each corner
     * square and how far each edge gradient reaches inward.
     */
    @JvmField internal var cornerLength: Float = pxFromDp(50f, context)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Distance in pixels of each band from the vertical centre; the top band is drawn at -offset
     * and the bottom band at +offset.
     */
    @JvmField internal var offset = 0f

    private val topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val heightPx: Float = pxFromDp(25f, context)
        // The gradient runs in local coordinates from y = 0 to 25dp; drawBand translates the
        // canvas so that y = 0 lands on the band's position.
        shader = LinearGradient(0f, 0f, 0f, heightPx, Color.WHITE, Color.TRANSPARENT, TileMode.CLAMP)
    }
    private val bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val heightPx: Float = pxFromDp(25f, context)
        shader = LinearGradient(0f, 0f, 0f, heightPx, Color.TRANSPARENT, Color.WHITE, TileMode.CLAMP)
    }

    /**
     * Colour at the outer edge of the border glow; every edge and corner shader fades from it to
     * transparent.
     */
    @JvmField internal var gradientColor: Int = 0

    // Animation
    private val ticker = PulseAnimator(this)

    /**
     * Set by start to the current animation clock; nothing in this class reads it.
     */
    @JvmField internal var startTimeMillis = 0L
    private var running = false

    override fun isRunning(): Boolean = running

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        EdgePosition.entries.forEach { edgePosition ->
            val cx = bounds.exactCenterX()
            val cy = bounds.exactCenterY()
            val left = bounds.left.toFloat()
            val top = bounds.top.toFloat()
            val right = bounds.right.toFloat()
            val bottom = bounds.bottom.toFloat()
            // Each inner end is clamped to the centre so opposite regions never overlap; e.g. with
            // bounds 0..80 wide and cornerLength 50, left + 50 becomes 40 and right - 50 becomes
            // 40, so the TOP and BOTTOM rects have zero width and the corners are 40 wide.
            val path = when (edgePosition) {
                EdgePosition.TOP_LEFT -> RectF(
                    left,
                    top,
                    (left + cornerLength).coerceAtMost(cx),
                    (top + cornerLength).coerceAtMost(cy)
                )

                EdgePosition.TOP -> RectF(
                    (left + cornerLength).coerceAtMost(cx),
                    top,
                    (right - cornerLength).coerceAtLeast(cx),
                    (top + cornerLength).coerceAtMost(cy)
                )

                EdgePosition.TOP_RIGHT -> RectF(
                    (right - cornerLength).coerceAtLeast(cx),
                    top,
                    right,
                    (top + cornerLength).coerceAtMost(cy)
                )

                EdgePosition.RIGHT -> RectF(
                    (right - cornerLength).coerceAtLeast(cx),
                    (top + cornerLength).coerceAtMost(cy),
                    right,
                    (bottom - cornerLength).coerceAtLeast(cy)
                )

                EdgePosition.BOTTOM_RIGHT -> RectF(
                    (right - cornerLength).coerceAtLeast(cx),
                    (bottom - cornerLength).coerceAtLeast(cy),
                    right,
                    bottom
                )

                EdgePosition.BOTTOM -> RectF(
                    (left + cornerLength).coerceAtMost(cx),
                    (bottom - cornerLength).coerceAtLeast(cy),
                    (right - cornerLength).coerceAtLeast(cx),
                    bottom
                )

                EdgePosition.BOTTOM_LEFT -> RectF(
                    left,
                    (bottom - cornerLength).coerceAtLeast(cy),
                    (left + cornerLength).coerceAtMost(cx),
                    bottom
                )

                EdgePosition.LEFT -> RectF(
                    left,
                    (top + cornerLength).coerceAtMost(cy),
                    (left + cornerLength).coerceAtMost(cx),
                    (bottom - cornerLength).coerceAtLeast(cy)
                )
            }
            val shader = when (edgePosition) {
                // Corner shaders are centred on the unclamped inner corner point, transparent
                // there and gradientColor at radius cornerLength; CLAMP keeps gradientColor beyond
                // that radius, so the outer tip of each corner stays fully coloured.
                EdgePosition.TOP_LEFT -> RadialGradient(
                    left + cornerLength,
                    top + cornerLength,
                    cornerLength,
                    intArrayOf(Color.TRANSPARENT, gradientColor),
                    REVERSED_STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.TOP_RIGHT -> RadialGradient(
                    right - cornerLength,
                    top + cornerLength,
                    cornerLength,
                    intArrayOf(Color.TRANSPARENT, gradientColor),
                    REVERSED_STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.BOTTOM_RIGHT -> RadialGradient(
                    right - cornerLength,
                    bottom - cornerLength,
                    cornerLength,
                    intArrayOf(Color.TRANSPARENT, gradientColor),
                    REVERSED_STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.BOTTOM_LEFT -> RadialGradient(
                    left + cornerLength,
                    bottom - cornerLength,
                    cornerLength,
                    intArrayOf(Color.TRANSPARENT, gradientColor),
                    REVERSED_STOPS,
                    TileMode.CLAMP
                )

                // Edge shaders start at gradientColor on the edge and reach transparent
                // cornerLength inward, matching the radial fade at the corners.
                EdgePosition.TOP -> LinearGradient(
                    left,
                    top,
                    left,
                    top + cornerLength,
                    intArrayOf(gradientColor, Color.TRANSPARENT),
                    STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.RIGHT -> LinearGradient(
                    right,
                    top,
                    right - cornerLength,
                    top,
                    intArrayOf(gradientColor, Color.TRANSPARENT),
                    STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.BOTTOM -> LinearGradient(
                    left,
                    bottom,
                    left,
                    bottom - cornerLength,
                    intArrayOf(gradientColor, Color.TRANSPARENT),
                    STOPS,
                    TileMode.CLAMP
                )

                EdgePosition.LEFT -> LinearGradient(
                    left,
                    top,
                    left + cornerLength,
                    top,
                    intArrayOf(gradientColor, Color.TRANSPARENT),
                    STOPS,
                    TileMode.CLAMP
                )
            }
            // fillPaint is shared by all eight regions, so its shader must be replaced before each
            // drawRect.
            fillPaint.shader = shader
            canvas.drawRect(path, fillPaint)
        }
        // The bands are drawn after the border so they paint over it.
        drawBand(canvas, topPaint, -offset)
        drawBand(canvas, bottomPaint, offset)
    }

    private fun drawBand(canvas: Canvas, paint: Paint, offset: Float) {
        // Alpha falls linearly as the offset nears exactCenterY; e.g. a centre of 200 and an
        // offset of 50 give 0.75 and alpha 191, while an offset beyond 200 gives a negative ratio,
        // which is clamped to 0.
        val bandAlphaRatio = 1f - abs(offset / bounds.exactCenterY())
        paint.alpha = (bandAlphaRatio * 0xFF).toInt().coerceAtLeast(0)
        val bandHeight = pxFromDp(25f, context)
        // save and restore keep the translation from carrying over into later drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(0f, bounds.exactCenterY() + offset)
        canvas.drawRect(bounds.left.toFloat(), 0f, bounds.right.toFloat(), bandHeight, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // Only fillPaint takes this alpha; the band paints get their alpha recomputed in drawBand
        // on every draw.
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        bounds.exactCenterY()
    }

    override fun start() {
        // The running guard stops a second start call from resetting startTimeMillis or running
        // the ticker again.
        if (!running) {
            running = true
            startTimeMillis = AnimationUtils.currentAnimationTimeMillis()
            ticker.run()
        }
    }

    override fun stop() {
        if (running) {
            // Removes any pending scheduled run of the ticker so that it does not fire after stop.
            unscheduleSelf(ticker)
            running = false
        }
    }
}
