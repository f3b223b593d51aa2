/*
 * Builds SparkScan capture settings for list building from persisted preferences. Each
 * createSparkScanSettings call starts from fresh SparkScanSettings. It applies per-symbology
 * enablement from shared preferences, keyed by the current mode. It then turns on the ocr_fallback
 * extension for EAN13/UPCA and Codabar, and picks the scan intention from the stored
 * smart-intention flag.
 */
package com.belritra.demoapp.listbuilding.data

import android.content.SharedPreferences
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.booleanProperty
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.scanning.sparkscan.SparkScanSettingsProvider
import javax.inject.Inject

class ListBuildingSettingsProvider @Inject constructor(
    private val keyProvider: CurrentModePrefKeyProvider,
    private val sharedPreferences: SharedPreferences,
    private val symbologySettingsProvider: SymbologySettingsProvider,
) : SparkScanSettingsProvider {

    private val smartScanIntentionEnabled: Boolean by sharedPreferences.booleanProperty(
        keyProvider.modeSmartScanIntentionKey(),
        defaultValue = true,
    )

    override fun createSparkScanSettings(): SparkScanSettings {
        val scanSettings = SparkScanSettings()
        enableSymbologiesFromSharedPrefs(scanSettings)
        // This runs after the preference loop, so the extension is set whether or not the user
        // enabled these symbologies.
        scanSettings.getSymbologySettings(Symbology.EAN13_UPCA)
            .setExtensionEnabled("ocr_fallback", true)
        scanSettings.getSymbologySettings(Symbology.CODABAR)
            .setExtensionEnabled("ocr_fallback", true)
        // When no value is saved, the flag falls back to defaultValue true, which gives
        // SMART_SELECTION; a stored false gives MANUAL.
        scanSettings.scanIntention = if (smartScanIntentionEnabled) {
            ScanIntention.SMART_SELECTION
        } else {
            ScanIntention.MANUAL
        }
        return scanSettings
    }

    /**
     * Only symbologies in the provider's default list are touched. For each one, a saved enabled
     * flag wins, and the provider's isEnabled is the getBoolean fallback when no key exists. Color
     * inversion always comes from the provider, never from preferences.
     */
    private fun enableSymbologiesFromSharedPrefs(scanSettings: SparkScanSettings) {
        symbologySettingsProvider.defaultSettingsList.forEach { settings: SymbologySettings ->
            val (symbology, isEnabled, colorInverted) = settings
            val symbologySettings = scanSettings.getSymbologySettings(symbology)
            symbologySettings.isEnabled = sharedPreferences.getBoolean(
                keyProvider.modeSymbologyEnabledKey(symbology),
                isEnabled,
            )
            symbologySettings.isColorInvertedEnabled = colorInverted
        }
    }
}
