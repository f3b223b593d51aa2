// Stand-in for the SDK tools' map-maker helpers that MapMakerDescription prints: an entry of the description's
// linked list, the reference strength of keys and values, and the formatter of a value.
package com.belritra.datacapture.tools.internal.module.mapmaker

class Description {
    @JvmField var name: String? = null
    @JvmField var value: Any? = null
    @JvmField var next: Description? = null
}

enum class Strength { STRONG, WEAK }

object ValueFormatter {
    /** The value as it is printed: unchanged. */
    @JvmStatic
    fun format(value: String): String = value
}
