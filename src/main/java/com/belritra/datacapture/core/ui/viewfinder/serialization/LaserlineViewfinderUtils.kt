/*
 * Adds a toJson extension to LaserlineViewfinderStyle that returns the string produced by the
 * native enum serializer.
 */
package com.belritra.datacapture.core.ui.viewfinder.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinderStyle

fun LaserlineViewfinderStyle.toJson(): String {
    return NativeEnumSerializer.laserlineViewfinderStyleToString(this)
}
