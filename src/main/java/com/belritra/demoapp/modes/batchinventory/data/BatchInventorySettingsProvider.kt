/*
 * Builds a BarcodeCountSettings from the stored preferences of the current mode: the enabled
 * symbologies, a regex for excluded codes and a clustering mode. Preference keys come from
 * CurrentModePrefKeyProvider, and the flags are read through delegated properties. Each call to
 * createBarcodeCountSettings starts from a fresh settings object and applies the three steps to it
 * in turn.
 */
package com.belritra.demoapp.modes.batchinventory.data

import android.content.SharedPreferences
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.booleanProperty
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import javax.inject.Inject

class BatchInventorySettingsProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val symbologySettingsProvider: SymbologySettingsProvider,
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
) {
    /**
     * Read through the injected string property, then used as the regex for excluded codes.
     */
    private val regexString: String by regexPreferenceProperty

    /**
     * All three clustering flags default to false, so with nothing stored, setClusteringSettings
     * changes nothing.
     */
    private val clusteringByProximityEnabled: Boolean by sharedPreferences.booleanProperty(
        keyProvider.modeAutoClusteringByProximityPreference(),
        defaultValue = false,
    )

    private val clusteringByOutlineEnabled: Boolean by sharedPreferences.booleanProperty(
        keyProvider.modeAutoClusteringByOutlinePreference(),
        defaultValue = false,
    )

    private val manualClusteringEnabled: Boolean by sharedPreferences.booleanProperty(
        keyProvider.modeManualClusteringPreference(),
        defaultValue = false,
    )

    fun createBarcodeCountSettings(): BarcodeCountSettings {
        return BarcodeCountSettings().apply {
            enableSymbologiesFromSharedPrefs()
            filterByRegex()
            setClusteringSettings()
        }
    }

    private fun BarcodeCountSettings.enableSymbologiesFromSharedPrefs() {
        // The stored flag for each symbology wins. If no flag is stored, the entry's default
        // applies. Only symbologies in the provider's list are touched.
        symbologySettingsProvider.defaultSettingsList.forEach { (symbology, isEnabledByDefault) ->
            getSymbologySettings(symbology).isEnabled = sharedPreferences.getBoolean(
                keyProvider.modeSymbologyEnabledKey(symbology),
                isEnabledByDefault,
            )
        }
    }

    private fun BarcodeCountSettings.filterByRegex() {
        // Assigned to the filter settings, so codes matching this regex are excluded.
        filterSettings.excludedCodesRegex = regexString
    }

    private fun BarcodeCountSettings.setClusteringSettings() {
        // The branches are checked in order, so outline beats proximity. For example, with all
        // three flags on, the first branch applies: auto with manual correction plus outline
        // clustering.
        if (clusteringByOutlineEnabled && manualClusteringEnabled) {
            clusteringMode = ClusteringMode.AUTO_WITH_MANUAL_CORRECTION
            // Outline clustering is switched on through a named property, not through a
            // ClusteringMode value.
            setProperty("enable_barcode_clustering_with_outlines", true)
        } else if (clusteringByProximityEnabled && manualClusteringEnabled) {
            // Proximity clustering needs only the mode and sets no extra property.
            clusteringMode = ClusteringMode.AUTO_WITH_MANUAL_CORRECTION
        } else if (clusteringByOutlineEnabled) {
            clusteringMode = ClusteringMode.AUTO
            setProperty("enable_barcode_clustering_with_outlines", true)
        } else if (clusteringByProximityEnabled) {
            clusteringMode = ClusteringMode.AUTO
        } else if (manualClusteringEnabled) {
            // Reached only when both auto flags are off. If every flag is false, clusteringMode
            // keeps the value that BarcodeCountSettings starts with.
            clusteringMode = ClusteringMode.MANUAL
        }
    }
}
