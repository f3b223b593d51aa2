package com.belritra.utils

import android.content.Context

/**
 * The device the app runs on (UtilModule provides it); no caller reads a member.
 */
class Device(private val context: Context)
