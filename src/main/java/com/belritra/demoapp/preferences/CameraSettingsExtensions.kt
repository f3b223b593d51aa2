/*
 * Extensions that copy user preferences onto CameraSettings: the API choice, the preferred
 * resolution and a device-model zoom tweak. Preference keys are resolved through ResourceResolver,
 * and values are read through PreferenceAccessor.
 */
package com.belritra.demoapp.preferences

import android.os.Build
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.demoapp.R
import com.belritra.demoapp.camera.enableCameraApi1
import com.belritra.demoapp.camera.enableCameraApi2
import com.belritra.demoapp.utility.CameraApi2Helper
import com.belritra.demoapp.utility.ResourceResolver

fun CameraSettings.adjustForSpecificDevices() {
    // Slight zoom-in on SM-N950 devices.
    if (Build.MODEL.startsWith("SM-N950")) {
        zoomFactor = 1.1f
    }
}

fun CameraSettings.setCameraApiFromPreferences(
    resourceResolver: ResourceResolver,
    preferenceAccessor: PreferenceAccessor
) {
    // Falls back to CameraApi2Helper.defaultsToCameraApi2 when the switch was never stored, which
    // matches the switch preference's own default.
    if (preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_camera_api2_key),
            CameraApi2Helper.defaultsToCameraApi2
        )
    ) {
        enableCameraApi2()
    } else {
        enableCameraApi1()
    }
}

fun CameraSettings.setCameraResolution(
    resourceResolver: ResourceResolver,
    preferenceAccessor: PreferenceAccessor
) {
    val resolution = preferenceAccessor.getString(resourceResolver.getString(R.string.preference_resolution_key), "AUTO")
    // The stored string must be a VideoResolution constant name, as written by the entryValues of
    // CameraResolutionsListPreference; AUTO applies when the key is unset.
    preferredResolution = VideoResolution.valueOf(resolution!!)
}
