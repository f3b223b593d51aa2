/*
 * Read-only view of the open scan mode, or null when none is open.
 */
package com.belritra.demoapp.currentmode

import com.belritra.demoapp.Mode

interface CurrentModeReader {
    val currentMode: Mode?
}
