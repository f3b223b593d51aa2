/*
 * Turns a JSON string into a LaserlineViewfinderStyle by passing it unchanged to the native enum
 * deserializer; @JvmStatic lets Java callers use fromJson without going through the object
 * instance.
 */
package com.belritra.datacapture.core.ui.viewfinder.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinderStyle

object LaserlineViewfinderStyleDeserializer {

    @JvmStatic
    fun fromJson(json: String): LaserlineViewfinderStyle {
        return NativeEnumDeserializer.laserlineViewfinderStyleFromJsonString(json)
    }
}
