/*
 * Stores the camera API choice as the "api" property of CameraSettings. It also builds a log
 * string from the public settings plus every entry in the settings' internal HashMap, which it
 * reads by reflection.
 */
package com.belritra.demoapp.camera

import com.belritra.datacapture.core.source.CameraSettings

fun CameraSettings.enableCameraApi1() {
    setCameraApi(CAMERA_API1_VALUE)
}

fun CameraSettings.enableCameraApi2() {
    setCameraApi(CAMERA_API2_VALUE)
}

/**
 * Returns Any? because the property map is untyped; callers cast the value to Int.
 */
fun CameraSettings.getCameraApi(): Any? {
    return getProperty(CAMERA_API_KEY)
}

private fun CameraSettings.setCameraApi(value: Int) {
    setProperty(CAMERA_API_KEY, value)
}

fun CameraSettings.toLogString(): String {
    val map = mutableMapOf(
        "Camera API" to getCameraApi(),
        "Preferred resolution" to preferredResolution,
        "Should prefer smooth autofocus" to shouldPreferSmoothAutoFocus,
        "Zoom factor" to zoomFactor,
        "Zoom gesture zoom factor" to zoomGestureZoomFactor,
        "Focus gesture strategy" to focusGestureStrategy
    )
    // Removing the key keeps the API value from appearing twice, since it is already listed under
    // "Camera API".
    map.putAll(getHiddenSettings(this) - CAMERA_API_KEY)
    return map.toString()
}

@Suppress("UNCHECKED_CAST")
private fun getHiddenSettings(settings: CameraSettings): Map<String, Any> {
    return try {
        // This takes the first declared HashMap field. If there is none, casting null to HashMap
        // throws, and the catch returns an empty map.
        val propertiesField = CameraSettings::class.java.declaredFields
            .firstOrNull { it.type == HashMap::class.java }
        propertiesField?.isAccessible = true
        propertiesField?.get(settings) as HashMap<String, Any>
    } catch (ignored: Throwable) {
        mapOf()
    }
}

private const val CAMERA_API_KEY = "api"
private const val CAMERA_API1_VALUE = 1
private const val CAMERA_API2_VALUE = 2
