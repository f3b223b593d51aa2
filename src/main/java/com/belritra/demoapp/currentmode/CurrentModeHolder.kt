/*
 * Process-wide holder of the scan mode that is currently open: scanModeOpen sets it,
 * scanModeClosed clears it to null, and currentMode reads it.
 */
package com.belritra.demoapp.currentmode

import com.belritra.demoapp.Mode

object CurrentModeHolder : CurrentModeWriter, CurrentModeReader {
    private var currentOpenMode: Mode? = null
    override fun scanModeOpen(mode: Mode) {
        currentOpenMode = mode
    }

    override fun scanModeClosed() {
        currentOpenMode = null
    }

    override val currentMode: Mode?
        get() = currentOpenMode
}
