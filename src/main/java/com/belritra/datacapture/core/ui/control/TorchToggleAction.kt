/*
 * Toggles the owner's torch through its current camera, and does nothing while that camera is
 * null.
 */
package com.belritra.datacapture.core.ui.control

internal class TorchToggleAction(val owner: TorchSwitchControl) : () -> Unit {
    override fun invoke() {
        owner.camera?.let { owner.toggleTorchOnOff(it) }
    }
}
