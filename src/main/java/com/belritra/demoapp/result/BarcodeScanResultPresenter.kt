/*
 * Shows or hides a result container through its visibility, and hides it when the container is
 * tapped. Only a weak reference to the container is kept.
 */
package com.belritra.demoapp.result

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class BarcodeScanResultPresenter(
    container: ViewGroup
) {
    private val container = WeakReference(container)

    init {
        container.setOnClickListener {
            hide()
        }
    }

    fun show() {
        container.get()?.visibility = View.VISIBLE
    }

    fun hide() {
        container.get()?.visibility = View.GONE
    }
}
