/*
 * Draws the balloon's pointer as a ripple-wrapped tip shape, tinted to the balloon's background
 * color. It is hidden until updateAppearance is asked to show it. StatusBalloonView rotates and
 * positions it according to the anchor.
 */
package com.belritra.demoapp.core.ui.statusballoon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.RippleDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.demoapp.core.ui.R

internal class TipView(context: Context) : AppCompatImageView(context) {

    init {
        id = R.id.sc_status_balloon_tip
        // Stays hidden until updateAppearance is called with shouldShow set to true.
        visibility = GONE
        // The dp elevation is converted to pixels for this context.
        elevation = SHADOW_ELEVATION_DP.pxFromDp(context)
        enableRipple()
    }

    fun updateAppearance(color: Int, shouldShow: Boolean) {
        visibility = if (shouldShow) VISIBLE else GONE
        // SRC_IN keeps the tip's shape alpha but replaces its colors with the given color, so the
        // tip matches the container background.
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun enableRipple() {
        setImageDrawable(
            RippleDrawable(
                ColorStateList.valueOf(context.getColor(R.color.sc_default_ripple)),
                AppCompatResources.getDrawable(context, R.drawable.status_balloon_tip),
                null
            )
        )
    }

    companion object {
        private const val SHADOW_ELEVATION_DP = 4f
    }
}
