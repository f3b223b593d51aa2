/*
 * Ties each label type to the string id stored in preferences, and finds the type for a stored id.
 */
package com.belritra.demoapp.modes.labelscan

enum class LabelType(val labelId: String) {
    PerishableProduct(labelId = "perishable_product_label"),
    SmartphoneBox(labelId = "smartphone_box"),
    PriceShelfLabel(labelId = "price_label"),
    VinCode(labelId = "vin_code"),
    SevenSegmentsDisplay(labelId = "seven_segment_display"),
    ShoppingReceipt(labelId = "shopping_receipt");

    companion object {
        /**
         * Returns null when no entry's labelId matches.
         */
        fun fromId(name: String): LabelType? = entries.firstOrNull { it.labelId == name }
    }
}
