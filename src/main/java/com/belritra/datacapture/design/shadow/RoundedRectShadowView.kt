/*
 * Casts a rounded-rectangle shadow by setting elevation on an internal, otherwise empty child view
 * whose outline is built from the current size and radius. That child is attached only on API 28
 * and above; below that, it is never added and no shadow is drawn. Measuring rebuilds the clip
 * path and outline only when width, height or radius has changed since the last pass, and changing
 * radiusPx requests a layout to trigger that. dispatchDraw draws children only on
 * hardware-accelerated canvases on API 28 and above, clipped to the path.
 */
package com.belritra.datacapture.design.shadow

import clipping.PathClipper
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

/** A view that casts a shadow shaped as a rounded rectangle. */
class RoundedRectShadowView(context: Context) : ViewGroup(context) {

    private val shadowCaster: View = View(context)
    /**
     * Alpha 1 keeps the outline fully opaque, so the cast shadow is not faded.
     */
    private val outline: Outline = Outline().apply { alpha = 1f }
    private val path: Path = Path()
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    /**
     * Starting at -1 makes the first measure rebuild the path and outline even at size 0x0 with
     * radius 0.
     */
    private var lastRadiusPx: Float = -1f

    var radiusPx: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addView(shadowCaster)
        }

        shadowCaster.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Copies the shared outline, so the shadow always uses whatever onMeasure last
                // stored.
                outline.set(this@RoundedRectShadowView.outline)
            }
        }

        clipChildren = false
        clipToPadding = false
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (canvas.isHardwareAccelerated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Children are drawn clipped to the rounded rectangle path.
            canvas.save()
            PathClipper.clip(canvas, path)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    override fun getElevation(): Float {
        return shadowCaster.elevation
    }

    /**
     * Elevation lives on the caster rather than this view, and getElevation reads it back from
     * there.
     */
    override fun setElevation(elevation: Float) {
        shadowCaster.elevation = elevation
        shadowCaster.clearAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        shadowCaster.layout(
            0, 0,
            right - left,
            bottom - top
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        shadowCaster.measure(widthMeasureSpec, heightMeasureSpec)

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val radiusPx = radiusPx

        // The cache check skips the path and outline rebuild when nothing changed, and rebuilds
        // are skipped entirely below API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            (measuredWidth == lastWidth && measuredHeight == lastHeight && radiusPx == lastRadiusPx)) {
            return
        }

        lastWidth = measuredWidth
        lastHeight = measuredHeight
        lastRadiusPx = radiusPx

        // rewind clears the old shape and keeps the path's internal storage for reuse.
        path.rewind()
        path.addRoundRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            radiusPx,
            radiusPx,
            Path.Direction.CW
        )

        outline.setRoundRect(0, 0, measuredWidth, measuredHeight, radiusPx)

        // This makes the framework query the outline provider again, so the shadow picks up the
        // new shape.
        shadowCaster.invalidateOutline()
    }
}
