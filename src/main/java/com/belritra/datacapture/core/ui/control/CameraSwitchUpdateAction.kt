/*
 * Wraps a CameraSwitchControl as a no-argument function that calls its update.
 */
package com.belritra.datacapture.core.ui.control

internal class CameraSwitchUpdateAction(val owner: CameraSwitchControl) : () -> Unit {
    override fun invoke() {
        owner.update()
    }
}
