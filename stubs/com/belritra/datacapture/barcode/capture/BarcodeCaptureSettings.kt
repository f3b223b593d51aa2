// Stand-in for the capture SDK's BarcodeCaptureSettings and SymbologySettings: which symbologies the engine
// looks for, per-symbology options, duplicate filter, composite types and the other settings callers set.
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.CompositeType
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.SelectionMode
import com.belritra.datacapture.core.time.TimeInterval
import java.util.EnumMap
import java.util.EnumSet

class SymbologySettings internal constructor(val symbology: Symbology) {
    var isEnabled = false
    var isColorInvertedEnabled = false

    /** Symbol counts (characters of a 1D code) that are reported; empty: any. */
    var activeSymbolCounts: Set<Short> = emptySet()
    private val extensions = HashSet<String>()

    fun setExtensionEnabled(extension: String, enabled: Boolean) {
        if (enabled) extensions.add(extension) else extensions.remove(extension)
    }

    fun isExtensionEnabled(extension: String) = extension in extensions

    internal fun copy() = SymbologySettings(symbology).also {
        it.isEnabled = isEnabled
        it.isColorInvertedEnabled = isColorInvertedEnabled
        it.activeSymbolCounts = activeSymbolCounts
        it.extensions.addAll(extensions)
    }
}

class BarcodeCaptureSettings {
    private val symbologies = EnumMap<Symbology, SymbologySettings>(Symbology::class.java)
    private val properties = HashMap<String, Any>()
    var enabledCompositeTypes: Set<CompositeType> = EnumSet.noneOf(CompositeType::class.java)

    /** Same code again within this interval is not reported; 0: always, -1: never again, -2: not while in view. */
    var codeDuplicateFilter: TimeInterval = TimeInterval.millis(0)
    var locationSelection: LocationSelection? = null
    var scanIntention = ScanIntention.SMART
    var selectionMode = SelectionMode.AUTO

    val enabledSymbologies: Set<Symbology>
        get() = symbologies.values.filter { it.isEnabled }.mapTo(EnumSet.noneOf(Symbology::class.java)) { it.symbology }

    fun getSymbologySettings(symbology: Symbology): SymbologySettings =
        symbologies.getOrPut(symbology) { SymbologySettings(symbology) }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        getSymbologySettings(symbology).isEnabled = enabled
    }

    /** Enables the symbologies that carry the given composite types. */
    fun enableSymbologies(compositeTypes: Set<CompositeType>) {
        for (type in compositeTypes) {
            val symbologies = when (type) {
                CompositeType.C -> listOf(Symbology.CODE128, Symbology.PDF417)
                else -> listOf(
                    Symbology.EAN13_UPCA, Symbology.EAN8, Symbology.UPCE, Symbology.CODE128, Symbology.GS1_DATABAR,
                    Symbology.GS1_DATABAR_EXPANDED, Symbology.GS1_DATABAR_LIMITED, Symbology.MICRO_PDF417
                )
            }
            symbologies.forEach { enableSymbology(it, true) }
        }
    }

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }

    fun getProperty(name: String): Any? = properties[name]

    internal fun copy() = BarcodeCaptureSettings().also { c ->
        symbologies.forEach { (s, settings) -> c.symbologies[s] = settings.copy() }
        c.properties.putAll(properties)
        c.enabledCompositeTypes = EnumSet.noneOf(CompositeType::class.java).apply { addAll(enabledCompositeTypes) }
        c.codeDuplicateFilter = codeDuplicateFilter
        c.locationSelection = locationSelection
        c.scanIntention = scanIntention
        c.selectionMode = selectionMode
    }
}
