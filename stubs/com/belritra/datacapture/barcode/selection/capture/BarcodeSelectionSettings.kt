// Stand-in for the capture SDK's BarcodeSelectionSettings and selection types: which symbologies are read (kept in
// the BarcodeCapture settings that the shared ZXing engine takes) and how a barcode is selected: by a tap on it
// (tap selection, with its freeze and tap behaviours) or by a tap anywhere while it lies under the aimer.
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology

/** MANUAL: selecting a barcode does not freeze the frame; frames go on being processed. */
enum class BarcodeSelectionFreezeBehavior { MANUAL }

/** TOGGLE_SELECTION: a tap on a selected barcode unselects it. */
enum class BarcodeSelectionTapBehavior { TOGGLE_SELECTION }

sealed interface BarcodeSelectionType

/** A tap on the view selects the barcode at the tapped location. */
class BarcodeSelectionTapSelection(
    val freezeBehavior: BarcodeSelectionFreezeBehavior = BarcodeSelectionFreezeBehavior.MANUAL,
    val tapBehavior: BarcodeSelectionTapBehavior = BarcodeSelectionTapBehavior.TOGGLE_SELECTION
) : BarcodeSelectionType

/** A tap on the view selects the barcode under the aimer, at the centre of the frame. */
class BarcodeSelectionAimerSelection : BarcodeSelectionType

class BarcodeSelectionSettings {
    internal val captureSettings = BarcodeCaptureSettings()
    var selectionType: BarcodeSelectionType = BarcodeSelectionTapSelection()

    fun getSymbologySettings(symbology: Symbology): SymbologySettings = captureSettings.getSymbologySettings(symbology)

    fun getEnabledSymbologies(): Set<Symbology> = captureSettings.enabledSymbologies

    fun setProperty(name: String, value: Any) = captureSettings.setProperty(name, value)
}
