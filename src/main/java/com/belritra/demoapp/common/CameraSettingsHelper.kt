package com.belritra.demoapp.common

import com.belritra.datacapture.core.source.CameraSettings

private const val CAMERA_API_KEY = "api"

private const val CAMERA_API1_VALUE = 1

private const val CAMERA_API2_VALUE = 2

/**
 * Switches the camera API by setting the "api" property of the camera settings.
 */
fun CameraSettings.enableCameraApi1() {
    setCameraApi(CAMERA_API1_VALUE)
}

fun CameraSettings.enableCameraApi2() {
    setCameraApi(CAMERA_API2_VALUE)
}

fun CameraSettings.getCameraApi(): Any? = getProperty(CAMERA_API_KEY)

private fun CameraSettings.setCameraApi(value: Int) {
    setProperty(CAMERA_API_KEY, value)
}

fun CameraSettings.toLogString(): String {
    // Reads the internal property map of the settings via reflection; falls back to an empty map.
    val props = runCatching {
        // Takes the first declared HashMap field; if there is none, the null cast throws and
        // runCatching turns it into the empty map.
        val mapField = CameraSettings::class.java.declaredFields
            .firstOrNull { it.type == HashMap::class.java }
        mapField?.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        mapField?.get(this@toLogString) as HashMap<String, Any>
    }.getOrElse { emptyMap() }

    val mainProperties = mutableMapOf(
        "Camera API" to getCameraApi(),
        "Preferred resolution" to preferredResolution,
        "Should prefer smooth autofocus" to shouldPreferSmoothAutoFocus,
        "Max frame rate" to maxFrameRate,
        "Zoom factor" to zoomFactor,
        "Zoom gesture zoom factor" to zoomGestureZoomFactor,
        "Focus gesture strategy" to focusGestureStrategy
    )

    // The raw "api" entry is dropped because it already appears as "Camera API". Insertion order
    // is kept, so the labelled entries print first.
    mainProperties.putAll(props.minus(CAMERA_API_KEY))

    return mainProperties.toString()
}
