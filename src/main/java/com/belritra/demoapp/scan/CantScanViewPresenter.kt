/*
 * Inflates a tip view lazily, attaches it to the end of a caller-given container on show, and
 * detaches it on hide or when its OK button is tapped. The view is held only weakly, so once it is
 * detached it may be collected, and the next show then inflates it again.
 */
package com.belritra.demoapp.scan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.demoapp.R
import java.lang.ref.WeakReference

class CantScanViewPresenter {
    private var cantScanView: WeakReference<View?> = WeakReference(null)

    private fun createCantScanView(context: Context, container: ViewGroup):
            WeakReference<View?> {
        val cantScanView = LayoutInflater.from(context).inflate(R.layout.view_cant_scan, container, false)
        cantScanView.findViewById<View>(R.id.button_tip_ok).setOnClickListener {
            hideCantScanView()
        }
        return WeakReference(cantScanView)
    }

    /**
     * Shows the Cant scan view over parent container.
     */
    fun showCantScanView(context: Context, container: ViewGroup) {
        // Re-inflates only if the view was never created or has been collected.
        if (cantScanView.get() == null) {
            cantScanView = createCantScanView(context, container)
        }
        // Hide first to have a fresh start.
        hideCantScanView()

        // The hide just above detaches the view from any parent first, because addView throws if
        // the child already has one.
        cantScanView.get()?.let { view ->
            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.marginEnd = 18.pxFromDp()
            container.addView(view, layoutParams)
        }
    }

    fun hideCantScanView() {
        cantScanView.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    /**
     * True only while the view exists and is attached to some parent.
     */
    val isPresentingCantScanView: Boolean
        get() = cantScanView.get()?.parent != null

}
