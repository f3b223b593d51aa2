/*
 * Applies document settings to ID capture, and offers a reset of them.
 */
package com.belritra.demoapp.idscanning

interface IdCaptureSettingsUpdater {

    fun updateSettings(documentSettings: IdCaptureDocumentSettings)

    fun reset()

}
