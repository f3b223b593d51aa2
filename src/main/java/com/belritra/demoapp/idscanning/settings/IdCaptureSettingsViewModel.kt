/*
 * Gives the settings screen the ID capture settings and forwards each toggle to the shared storage
 * object.
 */
package com.belritra.demoapp.idscanning.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

class IdCaptureSettingsViewModel : ViewModel() {

    /**
     * This is the storage's own flow, so every instance and the scanning screen see the same
     * value.
     */
    val settings: StateFlow<IdCaptureSessionSettings> = IdCaptureSettingsStorage.settingsChanges

    fun toggleFullDocumentScannerPreference() = IdCaptureSettingsStorage.toggleFullDocumentScannerPreference()

    fun toggleVizPreference() = IdCaptureSettingsStorage.toggleVizPreference()

    fun toggleMrzPreference() = IdCaptureSettingsStorage.toggleMrzPreference()

    fun toggleBarcodePreference() = IdCaptureSettingsStorage.toggleBarcodePreference()

    fun toggleMdlPreference() = IdCaptureSettingsStorage.toggleMdlPreference()
}
