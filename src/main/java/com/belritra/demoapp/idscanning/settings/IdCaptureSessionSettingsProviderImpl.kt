/*
 * Reads IdCaptureSettingsStorage again on each call, with no caching, so callers see the latest
 * stored settings.
 */
package com.belritra.demoapp.idscanning.settings

class IdCaptureSessionSettingsProviderImpl : IdCaptureSessionSettingsProvider {

    override fun getSessionSettings(): IdCaptureSessionSettings {
        return IdCaptureSettingsStorage.getSettings()
    }

    override fun isDoubleSidedScanningEnabled(): Boolean {
        // Double-sided scanning is just the full-document scanner flag.
        return getSessionSettings().isFullDocumentScannerEnabled
    }
}
