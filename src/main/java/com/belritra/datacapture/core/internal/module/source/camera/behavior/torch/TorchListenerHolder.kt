/*
 * Holds torch listeners in two concurrent sets. Strong entries stay reachable through the holder.
 * Weak entries are wrapped in WeakReference, so registering does not keep the listener alive.
 * CameraBehaviorController delegates its TorchListenerRegistry here and iterates both collections
 * whenever the torch state changes.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

internal class TorchListenerHolder : TorchListenerRegistry {
    private val strongListeners = CopyOnWriteArraySet<TorchListener>()
    private val weakListeners = CopyOnWriteArraySet<WeakReference<TorchListener>>()

    override val strongTorchListeners: MutableCollection<TorchListener>
        get() = strongListeners

    override val torchListeners: MutableCollection<WeakReference<TorchListener>>
        get() = weakListeners

    override fun addTorchListener(listener: TorchListener) {
        // WeakReference has no value equality, so the set cannot reject duplicates by itself.
        // Referents are compared here instead.
        if (weakListeners.none { it.get() == listener }) {
            weakListeners.add(WeakReference(listener))
        }
    }

    override fun removeTorchListener(listener: TorchListener) {
        // The matching references are collected into a list first and then removed from the set.
        weakListeners.filter { it.get() == listener }
            .forEach {
                weakListeners.remove(it)
            }
    }

    override fun addStrongTorchListener(listener: TorchListener) {
        // Duplicates are rejected by the set through the listener's equals.
        strongListeners.add(listener)
    }

    override fun removeStrongTorchListener(listener: TorchListener) {
        strongListeners.remove(listener)
    }
}
