/*
 * Gives back the native implementation's isViz2Result answer for this VizResult.
 */
package com.belritra.datacapture.id.internal.sdk

import com.belritra.datacapture.id.data.VizResult

fun VizResult.isViz2Result(): Boolean {
    return nativeImpl.isViz2Result()
}
