// Stand-in for the capture SDK engine's settings of a camera delegate (no engine here): the zoom factor asked for and
// the camera's extra properties.
package com.belritra.datacapture.core.internal.module.source

class NativeCameraDelegateSettings(val zoomFactor: Float = 1f, val properties: NativeCameraProperties? = null)

class NativeCameraProperties(private val values: Map<String, Any>) {
    fun getBoolForKeyOrDefault(key: String, default: Boolean) = values[key] as? Boolean ?: default
}
