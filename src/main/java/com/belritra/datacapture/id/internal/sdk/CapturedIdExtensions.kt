/*
 * Exposes a CapturedId's front and back timing and lock-frame counts by reading them straight from
 * its native implementation, and each of them may be null.
 */
package com.belritra.datacapture.id.internal.sdk

import com.belritra.datacapture.id.data.CapturedId

fun CapturedId.frontDurationMs(): Int? {
    return nativeImpl.frontDurationMs
}

fun CapturedId.frontLockFrames(): Int? {
    return nativeImpl.frontLockFrames
}

fun CapturedId.backDurationMs(): Int? {
    return nativeImpl.backDurationMs
}

fun CapturedId.backLockFrames(): Int? {
    return nativeImpl.backLockFrames
}
