/*
 * Hosts arbitrary children above a RoundedRectShadowView, which is added as the first child so it
 * draws beneath them. Elevation and corner radius set on this layout are forwarded to that inner
 * view. Each layout pass stretches the inner view to the full frame. Child clipping is turned off
 * so the shadow can spread past the frame's bounds.
 */
package com.belritra.datacapture.design.shadow

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A wrapper around [RoundedRectShadowView] that allows children.
 */
class RoundedRectShadowFrameLayout(context: Context) : FrameLayout(context) {

    /**
     * Property initializers run before the init block and before any caller can add views, so the
     * shadow view is always child index 0; its zero-size params are overridden in onLayout.
     */
    private val shadowView: RoundedRectShadowView = RoundedRectShadowView(context).also {
        addView(it, LayoutParams(0, 0))
    }

    init {
        clipChildren = false
        clipToPadding = false
    }

    var radiusPx: Float
        get() = shadowView.radiusPx
        set(value) { shadowView.radiusPx = value }

    /**
     * The elevation is applied both to this layout itself and to the inner shadow view.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        shadowView.elevation = elevation
    }

    /**
     * The normal pass sizes the shadow view from its zero-size params, so it is re-measured and
     * re-laid out here with exact specs matching this frame.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        shadowView.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
        // shadowView will be the first child.
        shadowView.layout(0, 0, w, h)
    }
}
