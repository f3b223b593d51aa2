/*
 * Supplies the current ID capture session settings and whether double-sided scanning is on.
 */
package com.belritra.demoapp.idscanning.settings

interface IdCaptureSessionSettingsProvider {
    fun getSessionSettings(): IdCaptureSessionSettings
    fun isDoubleSidedScanningEnabled(): Boolean
}
