package com.microblink.core.image

import android.util.Log

import com.microblink.core.utils.MbLog

/**
 * Image rotation.
 */
enum class ImageRotation {
    /**
     * Rotate by 0 degrees (e.g. keep original orientation).
     */
    Rotation0,

    /**
     * Rotate by 90 degrees.
     */
    Rotation90,

    /**
     * Rotate by 180 degrees.
     */
    Rotation180,

    /**
     * Rotate by 270 degrees.
     */
    Rotation270;

    companion object {
        /**
         * Converts int representing number of degrees rotated, to correct ImageRotation.
         * Only [0, 90, 180, 270] are valid inputs, other will fallback to Rotation90.
         *
         * @param rotationDegrees number of rotated degrees.
         * @return correct [ImageRotation] enum entry.
         */
        fun fromDegreesInt(rotationDegrees: Int): ImageRotation {
            // Only exact values match, with no wrapping modulo 360. For example, 360, -90 and 45
            // all take the fallback branch.
            return when (rotationDegrees) {
                0 -> Rotation0
                90 -> Rotation90
                180 -> Rotation180
                270 -> Rotation270
                else -> {
                    // The warning is emitted only at WarningsAndErrors level or above, so at lower
                    // levels unsupported input falls back silently.
                    if (MbLog.logLevel.ordinal >= MbLog.LogLevel.WarningsAndErrors.ordinal) {
                        val tag = MbLog.getTag("ImageRotation")
                        val message = "Rotation degrees $rotationDegrees is not supported, fallback to 90."
                        Log.e(tag, message, null)
                        MbLog.printToWriter(MbLog.LogLevel.WarningsAndErrors, tag, message, null)
                    }
                    // The fallback is Rotation90, not Rotation0, as the method doc states.
                    Rotation90
                }
            }
        }
    }
}
