/*
 * Cross-fades a view's background from its current drawable, or transparent when it has none, to
 * the given drawable over duration milliseconds using TransitionDrawable.
 */
package com.belritra.demoapp.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

fun View.animateBackgroundTo(
    drawable: Drawable,
    duration: Int,
) {
    val currentDrawables = arrayOf(background ?: ColorDrawable(Color.TRANSPARENT), drawable)
    val transition = TransitionDrawable(currentDrawables)
    background = transition
    transition.startTransition(duration)
}
