// Stand-in for the capture SDK's internal side of BarcodePick: the mode it serves and the engine's status listener.
package com.belritra.datacapture.barcode.internal.module.pick.capture

import com.belritra.datacapture.barcode.pick.capture.BarcodePick

interface BarcodePickInternal {
    fun getBarcodePick(): BarcodePick
}

interface BarcodePickStatusListenerInternal {
    fun onStatusListenerStarted()
    fun onStatusListenerStopped()
    fun onStatusListenerFreezed()
    fun onStatusListenerPaused()
}
