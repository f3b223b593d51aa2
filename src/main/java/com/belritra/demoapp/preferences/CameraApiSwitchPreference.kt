/*
 * Adds a switch preference whose default value, used until the user toggles it, comes from
 * CameraApi2Helper.defaultsToCameraApi2 rather than from XML.
 */
package com.belritra.demoapp.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import com.belritra.demoapp.utility.CameraApi2Helper

class CameraApiSwitchPreference(
    context: Context,
    attrs: AttributeSet
) : SwitchPreferenceCompat(context, attrs) {

    init {
        this.setDefaultValue(CameraApi2Helper.defaultsToCameraApi2)
    }
}
