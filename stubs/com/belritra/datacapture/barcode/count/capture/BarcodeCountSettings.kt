// Stand-in for the capture SDK's BarcodeCountSettings and its filter settings: the symbologies BarcodeCount reads
// (held as BarcodeCapture settings, whose engine it uses), codes to leave out by regex, and the clustering mode.
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.data.ClusteringMode

class BarcodeFilterSettings {
    /** Codes whose whole data matches this are not counted; empty: none left out. */
    var excludedCodesRegex = ""
}

class BarcodeCountSettings {
    internal val captureSettings = BarcodeCaptureSettings()
    private val properties = HashMap<String, Any>()
    val filterSettings = BarcodeFilterSettings()
    var clusteringMode = ClusteringMode.DISABLED

    fun getSymbologySettings(symbology: Symbology): SymbologySettings = captureSettings.getSymbologySettings(symbology)

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }
}
