// Stand-in for the capture SDK's torch listener registry, written from TorchListenerHolder: listeners held strongly
// or weakly.
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference

internal interface TorchListenerRegistry {
    val strongTorchListeners: MutableCollection<TorchListener>
    val torchListeners: MutableCollection<WeakReference<TorchListener>>
    fun addTorchListener(listener: TorchListener)
    fun removeTorchListener(listener: TorchListener)
    fun addStrongTorchListener(listener: TorchListener)
    fun removeStrongTorchListener(listener: TorchListener)
}
