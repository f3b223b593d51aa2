/*
 * Builds SharedPreferences keys scoped to the scan mode that is currently open, so each mode
 * stores its own copy of every setting. Each key starts with the mode's id, followed by the
 * setting name. Every call reads CurrentModeReader again, so a key follows the mode that is open
 * at the time of the call. When no mode is open, every function returns an empty string.
 */
package com.belritra.demoapp.currentmode

import com.belritra.datacapture.barcode.data.Symbology

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentModePrefKeyProvider @Inject constructor(private val currentModeReader: CurrentModeReader) {
    /**
     * The symbology's name goes between the mode id and "_enabled". For example, a mode id that
     * renders as 7 and a symbology named EAN13 give "7_EAN13_enabled".
     */
    fun modeSymbologyEnabledKey(symbology: Symbology) =
        currentModeReader.currentMode?.let { "${it.id}_${symbology.name}_enabled" }.orEmpty()

    fun modeHWTriggerKey() =
        currentModeReader.currentMode?.let { "${it.id}_hw_trigger_enabled" }.orEmpty()

    fun modeRegexKey() = currentModeReader.currentMode?.let { "${it.id}_regex" }.orEmpty()

    fun modeSmartScanIntentionKey() = currentModeReader.currentMode?.let { "${it.id}_smart_scan_intention" }.orEmpty()

    fun modeSelectionModeKey() = currentModeReader.currentMode?.let { "${it.id}_selection_mode" }.orEmpty()

    fun modeAutoClusteringByProximityPreference() =
        currentModeReader.currentMode?.let { "${it.id}_auto_clustering_by_proximity" }.orEmpty()

    fun modeAutoClusteringByOutlinePreference() =
        currentModeReader.currentMode?.let { "${it.id}_auto_clustering_by_outline" }.orEmpty()

    fun modeManualClusteringPreference() =
        currentModeReader.currentMode?.let { "${it.id}_manual_clustering" }.orEmpty()
}
