package com.belritra.utils.extensions

import android.os.Build

/** True when the device runs the given API level or a later one. */
fun isAtLeastSdkVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version
