package com.belritra.demoapp.preferences.symbology

/**
 * An interface to provide the default symbology settings.
 */
interface SymbologySettingsProvider {
    /**
     * Entries not set explicitly keep isEnabled and isColorInvertedEnabled false.
     */
    val defaultSettingsList: List<SymbologySettings>
}
