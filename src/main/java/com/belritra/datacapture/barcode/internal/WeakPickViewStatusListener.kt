/*
 * Forwards the started, stopped, freezed and paused status callbacks to a BarcodePickView. Each
 * callback reads the reference again and does nothing once the view has been collected, so callers
 * need no check of their own.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickStatusListenerInternal
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

import java.lang.ref.WeakReference

internal class WeakPickViewStatusListener(owner: BarcodePickView) :
    BarcodePickStatusListenerInternal {

    // Held weakly so the listener does not keep the view alive.
    private val viewRef = WeakReference(owner)

    override fun onStatusListenerStarted() {
        viewRef.get()?.onStatusListenerStarted()
    }

    override fun onStatusListenerStopped() {
        viewRef.get()?.onStatusListenerStopped()
    }

    override fun onStatusListenerFreezed() {
        viewRef.get()?.onStatusListenerFreezed()
    }

    override fun onStatusListenerPaused() {
        viewRef.get()?.onStatusListenerPaused()
    }
}
