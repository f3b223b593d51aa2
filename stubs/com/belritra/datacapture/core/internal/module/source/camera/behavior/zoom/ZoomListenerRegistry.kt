// Stand-in for the capture SDK's zoom listener registry, written from ZoomListenerHolder: public listeners, and the
// SDK's own listeners (held weakly) that also hear of changed zoom levels.
package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.ZoomListener
import java.lang.ref.WeakReference

internal interface InternalZoomListener {
    fun onZoomLevelChanged(camera: Camera, oldZoomLevel: Float, newZoomLevel: Float)
    fun onZoomLevelsChanged(camera: Camera, zoomLevels: Set<Float>)
}

internal interface ZoomListenerRegistry {
    val zoomListeners: MutableCollection<ZoomListener>
    val internalZoomListeners: MutableCollection<WeakReference<InternalZoomListener>>
    fun addInternalZoomListener(listener: InternalZoomListener)
    fun removeInternalZoomListener(listener: InternalZoomListener)
    fun addZoomListener(listener: ZoomListener)
    fun removeZoomListener(listener: ZoomListener)
}
