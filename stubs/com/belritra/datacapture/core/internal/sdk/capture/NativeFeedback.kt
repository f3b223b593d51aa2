// Stand-in for the capture SDK engine's feedback callback: the engine asks it to load its resources, to emit
// (sound and vibration) when a mode reports a result, and to free its resources.
package com.belritra.datacapture.core.internal.sdk.capture

abstract class NativeFeedback {
    abstract fun emit()

    abstract fun onLoadResources()

    abstract fun onFreeResources()
}
