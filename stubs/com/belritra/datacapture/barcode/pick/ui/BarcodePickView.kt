// Stand-in for the capture SDK's BarcodePickView: with no pick engine it shows nothing, so the status changes that
// the engine reports and the release of its resources have nothing to act on.
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickView {
    internal fun releaseInternal() = Unit
    internal fun onStatusListenerStarted() = Unit
    internal fun onStatusListenerStopped() = Unit
    internal fun onStatusListenerFreezed() = Unit
    internal fun onStatusListenerPaused() = Unit
}
