// Stand-in for the capture SDK's view helper that gives a tappable view a ripple as its foreground.
package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

/** A translucent dark ripple over the view's bounds. */
fun View.addRippleForeground() {
    foreground = RippleDrawable(ColorStateList.valueOf(0x33000000), null, ColorDrawable(Color.WHITE))
}
