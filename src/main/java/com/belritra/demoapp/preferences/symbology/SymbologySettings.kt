package com.belritra.demoapp.preferences.symbology

import com.belritra.datacapture.barcode.data.Symbology

/**
 * Holds the user settings for a particular symbology.
 *
 * These are the settings exposed in the settings screen of the app.
 */
data class SymbologySettings(
    val symbology: Symbology,
    val isEnabled: Boolean = false,
    val isColorInvertedEnabled: Boolean = false
)
