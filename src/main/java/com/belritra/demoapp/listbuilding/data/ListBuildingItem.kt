/*
 * An immutable value pairing a barcode string with its symbology name and quantity.
 */
package com.belritra.demoapp.listbuilding.data

data class ListBuildingItem(
    val barcode: String,
    val symbology: String,
    val quantity: Int,
)
