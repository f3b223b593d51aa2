/*
 * Mirrors the view model's overlay on a DataCaptureView: each emission carries the new overlay and
 * the previous one, which is removed first. Emissions that arrive while dataCaptureView is null
 * reach no view.
 */
package com.belritra.demoapp.modes.idscanning.view

import androidx.lifecycle.LifecycleOwner
import com.belritra.datacapture.core.ui.DataCaptureView

class IdScanningPreviewHandler(
    private val viewModel: IdScanningViewModel
) {

    var dataCaptureView: DataCaptureView? = null

    fun observeOverlay(viewLifecycleOwner: LifecycleOwner) {
        viewModel.overlay.observe(
            viewLifecycleOwner
        ) { (overlay, oldOverlay) ->
            // Replace the previous overlay, if any, with the new one
            oldOverlay?.let { dataCaptureView?.removeOverlay(it) }
            dataCaptureView?.addOverlay(overlay)
        }
    }
}
