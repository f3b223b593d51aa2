/*
 * One-shot layout listener that ignores layout passes until the view's size differs from
 * SIZE_2_ZERO, then calls the callback and unregisters itself.
 */
package com.belritra.datacapture.label.internal

import android.view.View
import com.belritra.datacapture.core.internal.sdk.common.geometry.SIZE_2_ZERO
import com.belritra.datacapture.core.internal.sdk.utils.getSize

internal class LayoutSizeListener(private val callback: (View) -> Unit) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The callback runs before removal, so a callback that throws leaves the listener
        // registered.
        if (view.getSize() != SIZE_2_ZERO) {
            callback.invoke(view)
            view.removeOnLayoutChangeListener(this)
        }
    }
}
