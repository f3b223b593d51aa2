/*
 * Provides barcode count overlay settings by reusing the shared default from
 * BarcodeCountViewSettingsProvider's companion, which is read once when the object is created.
 */
package com.belritra.demoapp.batchinventory.data

import com.belritra.demoapp.api.barcodecount.BarcodeCountBasicOverlaySettings
import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider

import javax.inject.Inject

class BatchInventoryOverlayViewSettingsProvider @Inject constructor(
) : BarcodeCountViewSettingsProvider {

    override val overlaySettings: BarcodeCountBasicOverlaySettings =
        BarcodeCountViewSettingsProvider.overlaySettings
}
