// Stand-in for the capture SDK engine's enum (de)serializers, for the laserline viewfinder's style: the style's JSON
// name is its lower-case name.
package com.belritra.datacapture.core.internal.module.serialization

import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinderStyle

object NativeEnumDeserializer {
    /** Takes the name alone or as a JSON string; an unknown name is an error. */
    @JvmStatic
    fun laserlineViewfinderStyleFromJsonString(json: String): LaserlineViewfinderStyle {
        val name = json.trim().removeSurrounding("\"")
        return LaserlineViewfinderStyle.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: throw IllegalArgumentException("Invalid laserline viewfinder style: $json")
    }
}

object NativeEnumSerializer {
    @JvmStatic
    fun laserlineViewfinderStyleToString(style: LaserlineViewfinderStyle): String = style.name.lowercase()
}
