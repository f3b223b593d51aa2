// Stand-in for the capture SDK's view helpers: a view's size, its children, the keyboard's inset and a callback on
// the next layout that gives the view a size.
package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map(::getChildAt)

/** Height in pixels that the on-screen keyboard covers at the bottom. */
fun WindowInsets.getImeInset(): Int = if (Build.VERSION.SDK_INT >= 30) {
    getInsets(WindowInsets.Type.ime()).bottom
} else {
    @Suppress("DEPRECATION")
    systemWindowInsetBottom
}

/** Runs the action once, after the first layout pass that leaves the view with a width and a height. */
fun <T : View> T.onNextLayoutWithSize(action: (T) -> Unit) {
    val view = this
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            if (v.width > 0 && v.height > 0) {
                v.removeOnLayoutChangeListener(this)
                action(view)
            }
        }
    })
}
