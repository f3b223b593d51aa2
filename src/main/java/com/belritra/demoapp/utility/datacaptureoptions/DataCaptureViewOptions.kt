/*
 * Turns on optimised rendering for a DataCaptureView by passing true under a string key to the
 * view's setProperty, through a private toggle helper.
 */
package com.belritra.demoapp.utility.datacaptureoptions

import com.belritra.datacapture.core.ui.DataCaptureView

private const val DATA_CAPTURE_VIEW_OPTIMISE_RENDERING_KEY = "optimizesRendering"

fun DataCaptureView.enableOptimiseRendering() {
    toggleOptimiseRendering(true)
}

private fun DataCaptureView.toggleOptimiseRendering(value: Boolean) {
    setProperty(DATA_CAPTURE_VIEW_OPTIMISE_RENDERING_KEY, value)
}
