// Stand-in for the capture SDK's camera switch icon defaults (placeholder drawables of this app) and the listener
// that hears of a changed camera icon.
package com.belritra.datacapture.core.internal.module.ui.control.camera

import android.graphics.Bitmap
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.source.Camera

internal class CameraControlIconsDefaults {
    val primary = R.drawable.sc_ic_camera_primary
    val primaryAlt = R.drawable.sc_ic_camera_primary_pressed
    val secondary = R.drawable.sc_ic_camera_secondary
    val secondaryAlt = R.drawable.sc_ic_camera_secondary_pressed
}

internal interface CameraControlIconsListener {
    fun onIconsChanged(camera: Camera, icon: Bitmap, isAlt: Boolean)
}
