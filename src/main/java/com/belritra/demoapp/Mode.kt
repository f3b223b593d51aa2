package com.belritra.demoapp

/**
 * The scan mode opened from the overview. [id] prefixes the mode's own preference keys, so each mode
 * keeps its settings apart from the others.
 */
sealed class Mode(val id: String) {
    object BatchInventory : Mode("batch_inventory")
    object ListBuilding : Mode("list_building")
    object DPM : Mode("dpm")
    object DotCode : Mode("dot_code")
    object PostalCodes : Mode("postal_codes")
    object Retail1d : Mode("retail_1d")
    object Industrial1d : Mode("industrial_1d")
    object QrCodes : Mode("qr_codes")
    object Codes2d : Mode("codes_2d")
    object AnyCode : Mode("any_code")
    object IdScanning : Mode("id_scanning")
    object OneOfMany : Mode("one_of_many")
    object LabelScanning : Mode("label_scanning")
}
