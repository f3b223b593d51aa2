/*
 * Wraps a CameraSwitchControl as a no-argument function that calls its toggleCamera.
 */
package com.belritra.datacapture.core.ui.control

internal class CameraToggleAction(val owner: CameraSwitchControl) : () -> Unit {
    override fun invoke() {
        owner.toggleCamera()
    }
}
