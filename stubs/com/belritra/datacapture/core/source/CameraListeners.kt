// Stand-in for the capture SDK's camera listeners: a camera's torch and zoom changes.
package com.belritra.datacapture.core.source

interface TorchListener {
    fun onTorchStateChanged(state: TorchState)
}

interface ZoomListener {
    fun onZoomLevelChanged(camera: Camera, oldZoomLevel: Float, newZoomLevel: Float)
}
