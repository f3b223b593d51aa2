/*
 * Records when a scan mode opens and when it closes again.
 */
package com.belritra.demoapp.currentmode

import com.belritra.demoapp.Mode

interface CurrentModeWriter {
    fun scanModeOpen(mode: Mode)
    fun scanModeClosed()
}
