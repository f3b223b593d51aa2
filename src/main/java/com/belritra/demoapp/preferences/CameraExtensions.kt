/*
 * Sets the camera's desired torch state from a stored boolean preference: AUTO when the autotorch
 * key holds true, and OFF otherwise, including when the key was never written.
 */
package com.belritra.demoapp.preferences

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchState
import com.belritra.demoapp.R
import com.belritra.demoapp.utility.ResourceResolver

fun Camera.applySettingsFromPreferences(
    resourceResolver: ResourceResolver,
    preferenceAccessor: PreferenceAccessor
) {
    if (preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_autotorch_key), false)) {
        desiredTorchState = TorchState.AUTO
    } else {
        desiredTorchState = TorchState.OFF
    }
}
