package com.belritra.demoapp.idscanning.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the ID capture preferences of the running app; the settings screen changes them and the
 * scanning screen reads them when it builds its mode.
 */
object IdCaptureSettingsStorage {

    private val _settingsChanges = MutableStateFlow(IdCaptureSessionSettings())
    val settingsChanges: StateFlow<IdCaptureSessionSettings> = _settingsChanges

    @get:JvmName("currentSettings")
    val settings: IdCaptureSessionSettings
        get() = getSettings()

    fun getSettings(): IdCaptureSessionSettings = _settingsChanges.value

    fun toggleFullDocumentScannerPreference() =
        _settingsChanges.update { it.copy(isFullDocumentScannerEnabled = !it.isFullDocumentScannerEnabled) }

    fun disableFullDocumentScanner() = _settingsChanges.update { it.copy(isFullDocumentScannerEnabled = false) }

    fun toggleVizPreference() = _settingsChanges.update { it.copy(isVizEnabled = !it.isVizEnabled) }

    fun toggleMrzPreference() = _settingsChanges.update { it.copy(isMrzEnabled = !it.isMrzEnabled) }

    fun toggleBarcodePreference() = _settingsChanges.update { it.copy(isBarcodeEnabled = !it.isBarcodeEnabled) }

    fun toggleMdlPreference() = _settingsChanges.update { it.copy(isMdlEnabled = !it.isMdlEnabled) }
}
