/*
 * Helpers over the SDK's Symbology enum: a description lookup for one symbology and a list of
 * every enum value in declaration order.
 */
package com.belritra.demoapp.api.core

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.data.SymbologyDescription

fun Symbology.description(): SymbologyDescription {
    return SymbologyDescription.create(this)
}

fun getSymboligiesList(): List<Symbology> {
    return Symbology.values().toList()
}
