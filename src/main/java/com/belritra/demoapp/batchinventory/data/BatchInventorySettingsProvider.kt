/*
 * Builds BarcodeCountSettings from the current mode's shared preferences. Each call to
 * createBarcodeCountSettings makes a new settings object and then applies three steps in order: it
 * enables symbologies, sets the excluded-code regex and picks a clustering mode. All preference
 * keys come from CurrentModePrefKeyProvider. The keys for the three clustering flags are worked
 * out once, when the delegates are created at construction.
 */
package com.belritra.demoapp.batchinventory.data

import android.content.SharedPreferences

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.booleanProperty
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.scanning.barcodecount.BarcodeCountSettingsProvider

import javax.inject.Inject

class BatchInventorySettingsProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val symbologySettingsProvider: SymbologySettingsProvider,
    regexPreferenceProperty: SharedPreferenceStringProperty
) : BarcodeCountSettingsProvider {

    /**
     * Both the key and the stored string are supplied by the injected property delegate.
     */
    private val regexString by regexPreferenceProperty

    private val clusteringByProximityEnabled by sharedPreferences.booleanProperty(
        keyProvider.modeAutoClusteringByProximityPreference(),
        false
    )

    private val clusteringByOutlineEnabled by sharedPreferences.booleanProperty(
        keyProvider.modeAutoClusteringByOutlinePreference(),
        false
    )

    private val manualClusteringEnabled by sharedPreferences.booleanProperty(
        keyProvider.modeManualClusteringPreference(),
        false
    )

    override fun createBarcodeCountSettings(): BarcodeCountSettings =
        BarcodeCountSettings().apply {
            enableSymbologiesFromSharedPrefs()
            filterByRegex()
            setClusteringSettings()
        }

    private fun BarcodeCountSettings.enableSymbologiesFromSharedPrefs() {
        // Each listed symbology is enabled or disabled from its stored preference, falling back to
        // its enabledByDefault flag. Symbologies that are not in the list are left as
        // BarcodeCountSettings sets them.
        symbologySettingsProvider.defaultSettingsList.forEach { (symbology, enabledByDefault) ->
            getSymbologySettings(symbology).isEnabled =
                sharedPreferences.getBoolean(
                    keyProvider.modeSymbologyEnabledKey(symbology),
                    enabledByDefault
                )
        }
    }

    private fun BarcodeCountSettings.filterByRegex() {
        // The stored regex is copied into the filter settings as it is.
        filterSettings.excludedCodesRegex = regexString
    }

    private fun BarcodeCountSettings.setClusteringSettings() {
        when {
            // Branches are checked from the top down, so the combined manual cases must come
            // before the single-flag cases. For example, outline=true with manual=true matches
            // here and never reaches the plain AUTO branch. Outline also wins over proximity when
            // both are on.
            clusteringByOutlineEnabled && manualClusteringEnabled -> {
                this.clusteringMode = ClusteringMode.AUTO_WITH_MANUAL_CORRECTION
                this.setProperty("enable_barcode_clustering_with_outlines", true)
            }

            clusteringByProximityEnabled && manualClusteringEnabled -> {
                this.clusteringMode = ClusteringMode.AUTO_WITH_MANUAL_CORRECTION
            }

            clusteringByOutlineEnabled -> {
                this.clusteringMode = ClusteringMode.AUTO
                this.setProperty("enable_barcode_clustering_with_outlines", true)
            }

            clusteringByProximityEnabled -> {
                this.clusteringMode = ClusteringMode.AUTO
            }

            // If all three flags are false, no branch matches and clusteringMode keeps the value
            // BarcodeCountSettings was built with.
            manualClusteringEnabled -> {
                this.clusteringMode = ClusteringMode.MANUAL
            }
        }
    }
}
