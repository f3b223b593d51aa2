/*
 * Holds zoom listeners in two concurrent sets. Public ZoomListeners are held strongly.
 * InternalZoomListeners are held through WeakReference, so registering does not keep them alive.
 * CameraBehaviorController notifies both kinds when the zoom factor changes, and only the internal
 * ones when the zoom levels or range change.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom

import com.belritra.datacapture.core.source.ZoomListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

internal class ZoomListenerHolder : ZoomListenerRegistry {
    private val strongListeners = CopyOnWriteArraySet<ZoomListener>()
    private val weakListeners = CopyOnWriteArraySet<WeakReference<InternalZoomListener>>()

    override val zoomListeners: MutableCollection<ZoomListener>
        get() = strongListeners

    override val internalZoomListeners: MutableCollection<WeakReference<InternalZoomListener>>
        get() = weakListeners

    override fun addInternalZoomListener(listener: InternalZoomListener) {
        // Referents are compared because WeakReference equality is by identity, so the set alone
        // would accept the same listener twice.
        if (weakListeners.none { it.get() == listener }) {
            weakListeners.add(WeakReference(listener))
        }
    }

    override fun removeInternalZoomListener(listener: InternalZoomListener) {
        // Matches are gathered into a list before removal, and every reference to that listener is
        // removed.
        weakListeners.filter { it.get() == listener }
            .forEach {
                weakListeners.remove(it)
            }
    }

    override fun addZoomListener(listener: ZoomListener) {
        strongListeners.add(listener)
    }

    override fun removeZoomListener(listener: ZoomListener) {
        strongListeners.remove(listener)
    }
}
