/*
 * Defines a barcode scan mode of type OCR_TEMPLATE whose default symbology is QR alone. It keeps
 * the preference keys inherited from BarcodeScanMode unchanged. When asked to update the overlay,
 * it installs a fixed square viewfinder whatever the stored preferences or screen shape.
 */
package com.belritra.demoapp.modes.ocr

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeQrTemplate : BarcodeScanMode {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    /**
     * Set from the application so toolBarTitle can resolve its string without injection.
     */
    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override fun getType() = ScanMode.Type.OCR_TEMPLATE
    override val analyticsScreenName get() = toolBarTitle
    override val symbologiesInPreferences get() = emptyArray<SymbologyInfo>()
    override val toolBarTitle get() = resourceResolver.getString(R.string.action_bar_scanmode_qr_codes)
    override val defaultSymbologies get() = SymbologyInfo.get(*arrayOf(Symbology.QR))

    /**
     * An empty array is prepended, so the result holds exactly the parent's keys.
     */
    override val additionalPreferenceKeys get() = arrayOf<String>() + super.additionalPreferenceKeys

    /**
     * Only the overlay parameter is read, so every call installs a new square viewfinder with
     * light lines, replacing any earlier one, then hands the overlay to useDefaultBrush.
     */
    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        val lineStyle = RectangularViewfinderLineStyle.LIGHT
        barcodeCaptureOverlay.viewfinder = RectangularViewfinder(RectangularViewfinderStyle.SQUARE, lineStyle)
        useDefaultBrush(barcodeCaptureOverlay)
    }
}
