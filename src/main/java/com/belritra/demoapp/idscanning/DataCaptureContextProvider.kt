/*
 * Exposes a data capture context plus paired calls to add and remove a listener.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.core.capture.DataCaptureContext

interface DataCaptureContextProvider {

    val dataCaptureContext: DataCaptureContext

    fun addListener()

    fun removeListener()

}
