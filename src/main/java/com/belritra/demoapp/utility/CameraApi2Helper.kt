package com.belritra.demoapp.utility

import android.os.Build

/**
 * The camera API used while the camera API 2 preference is unset: API 2 from Android 9 on, API 1
 * before.
 */
object CameraApi2Helper {
    val defaultsToCameraApi2: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
