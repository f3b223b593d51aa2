// Stand-in for the capture SDK engine's settings of one symbology: whether it is read, also colour-inverted, which
// symbol counts are reported and its extensions. SymbologySettings keeps its values here.
package com.belritra.datacapture.barcode.internal.module.capture

import com.belritra.datacapture.barcode.data.Symbology

class NativeSymbologySettings(val symbology: Symbology) {
    var isEnabled = false
    var isColorInvertedEnabled = false

    /** Default: 1D codes of 1 to 80 characters. */
    var activeSymbolCounts: Set<Short> = (1..80).map { it.toShort() }.toSet()
    val enabledExtensions = HashSet<String>()

    fun copy() = NativeSymbologySettings(symbology).also {
        it.isEnabled = isEnabled
        it.isColorInvertedEnabled = isColorInvertedEnabled
        it.activeSymbolCounts = activeSymbolCounts
        it.enabledExtensions.addAll(enabledExtensions)
    }
}

/** The engine's view of a BarcodeCaptureSettings: the settings of each symbology, shared with it. */
class NativeBarcodeCaptureSettings(private val symbologySettings: (Symbology) -> NativeSymbologySettings) {
    fun getSymbologySettings(symbology: Symbology): NativeSymbologySettings = symbologySettings(symbology)
}
