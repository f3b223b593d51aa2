/*
 * Reports whether the screen's size class is large or extra-large.
 */
package com.belritra.datacapture.design.util

import android.content.Context
import android.content.res.Configuration

/**
 * Infix and binds tighter than in, so the masked size bits are what is tested.
 */
fun Context.isDeviceAtLeastLarge(): Boolean =
    resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK in listOf(
        Configuration.SCREENLAYOUT_SIZE_LARGE,
        Configuration.SCREENLAYOUT_SIZE_XLARGE
    )
