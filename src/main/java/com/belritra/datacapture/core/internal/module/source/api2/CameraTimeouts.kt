/*
 * Holds fixed Duration values for fetching a frame (35 ms) and for closing (1 s), plus a static
 * checkImage hook that Java can call.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.Image
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CameraTimeouts(name: String) {

    private val fetchFrameTimeout = 35.toDuration(DurationUnit.MILLISECONDS)

    private val closeTimeout = 1.toDuration(DurationUnit.SECONDS)

    companion object {

        @JvmStatic
        fun checkImage(image: Image) {
            // No checks are currently performed on the image.
        }

    }

}
