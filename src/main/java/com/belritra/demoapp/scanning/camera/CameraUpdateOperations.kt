/*
 * Declares camera switching and torch control for implementers to supply.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.datacapture.core.source.TorchState

interface CameraUpdateOperations {
    suspend fun switchCamera()
    fun setTorchState(torchState: TorchState)
}
