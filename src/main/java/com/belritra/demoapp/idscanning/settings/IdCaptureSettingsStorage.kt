/*
 * Keeps the ID capture settings in a state flow that starts from defaults. initialize loads them
 * from a private preferences file, and all five flags are written back after every change. Each
 * change goes through store, which updates the flow atomically, so collectors of settingsChanges
 * and readers of settings see the new value at once.
 */
package com.belritra.demoapp.idscanning.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * Holds the ID capture preferences, stored in their own preferences file; the settings screen changes them and the
 * scanning screen reads them when it builds its mode.
 */
object IdCaptureSettingsStorage {

    private val _settingsChanges = MutableStateFlow(IdCaptureSessionSettings())
    /**
     * Null until initialize runs. A change made before then updates only the flow, and initialize
     * later replaces it with the stored values.
     */
    private var preferences: SharedPreferences? = null

    /** Reads the stored settings; the application calls it at start. */
    fun initialize(context: Context) {
        val stored = context.getSharedPreferences("id_capture_settings", Context.MODE_PRIVATE).also { preferences = it }
        // A key that was never written falls back to the data class's default.
        val defaults = IdCaptureSessionSettings()
        _settingsChanges.value = IdCaptureSessionSettings(
            stored.getBoolean("full_document", defaults.isFullDocumentScannerEnabled),
            stored.getBoolean("viz", defaults.isVizEnabled),
            stored.getBoolean("mrz", defaults.isMrzEnabled),
            stored.getBoolean("barcode", defaults.isBarcodeEnabled),
            stored.getBoolean("mdl", defaults.isMdlEnabled),
        )
    }

    private fun store(change: (IdCaptureSessionSettings) -> IdCaptureSessionSettings) {
        // updateAndGet retries the change function if another thread changed the value in the
        // meantime, so the function must have no side effects.
        val settings = _settingsChanges.updateAndGet(change)
        preferences?.edit()?.putBoolean("full_document", settings.isFullDocumentScannerEnabled)
            ?.putBoolean("viz", settings.isVizEnabled)?.putBoolean("mrz", settings.isMrzEnabled)
            ?.putBoolean("barcode", settings.isBarcodeEnabled)?.putBoolean("mdl", settings.isMdlEnabled)?.apply()
    }
    val settingsChanges: StateFlow<IdCaptureSessionSettings> = _settingsChanges

    /**
     * The JVM name keeps this getter from clashing with getSettings below.
     */
    @get:JvmName("currentSettings")
    val settings: IdCaptureSessionSettings
        get() = getSettings()

    fun getSettings(): IdCaptureSessionSettings = _settingsChanges.value

    fun toggleFullDocumentScannerPreference() =
        store { it.copy(isFullDocumentScannerEnabled = !it.isFullDocumentScannerEnabled) }

    fun disableFullDocumentScanner() = store { it.copy(isFullDocumentScannerEnabled = false) }

    fun toggleVizPreference() = store { it.copy(isVizEnabled = !it.isVizEnabled) }

    fun toggleMrzPreference() = store { it.copy(isMrzEnabled = !it.isMrzEnabled) }

    fun toggleBarcodePreference() = store { it.copy(isBarcodeEnabled = !it.isBarcodeEnabled) }

    fun toggleMdlPreference() = store { it.copy(isMdlEnabled = !it.isMdlEnabled) }
}
