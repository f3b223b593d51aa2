/*
 * Sets up barcode scanning for the far-away scan mode on top of BarcodeScanMode. Its update hooks
 * select Camera API 2, UHD 4K resolution and a fixed 2x zoom, remove the zoom gesture, and limit
 * recognition to a square region three quarters of the view wide, matched by a square viewfinder.
 * Strings and preference keys come from resourceResolver, which init fills from the application.
 * Several later overrides only forward to the base class.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.common.enableCameraApi2
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.dropDotCode
import javax.inject.Inject

class ScanModeFarAway : BarcodeScanMode {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    /**
     * Assigned here from the application, so the string-backed getters below work even if nothing
     * injects this field.
     */
    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override val identifier: String
        get() = super.identifier

    override fun getType() = ScanMode.Type.FAR_AWAY

    /**
     * Reuses the toolbar title, so both are read from the same string resource on every access.
     */
    override val analyticsScreenName: String get() = toolBarTitle

    override val toolBarTitle: String get() = resourceResolver.getString(R.string.action_bar_scanmode_far_away)

    /**
     * A new array is built on each access, with these seven symbologies enabled by default.
     */
    override val defaultSymbologies: Array<SymbologyInfo> get() = SymbologyInfo.get(
        Symbology.EAN8,
        Symbology.EAN13_UPCA,
        Symbology.UPCE,
        Symbology.CODE128,
        Symbology.CODE39,
        Symbology.DATA_MATRIX,
        Symbology.QR
    )

    override fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The base setup runs first, and clearing zoomGesture afterwards keeps the base from
        // leaving the zoom gesture active on top of the fixed zoom factor.
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // Zoom gesture is disabled for this mode
        picker.zoomGesture = null
    }

    override fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        // There is no super call, so this override applies only the three camera values set here:
        // Camera API 2, a preferred UHD 4K resolution and a zoom factor of 2.
        cameraSettings.enableCameraApi2()
        cameraSettings.preferredResolution = VideoResolution.UHD4K
        cameraSettings.zoomFactor = 2F
    }

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        super.updateScanSettings(preferenceAccessor, settings)
        // A width of 0.75 as a fraction of the view with an aspect ratio of 1 gives a square
        // region. On a view 1080 pixels wide, that region is 810 by 810.
        settings.locationSelection = RectangularLocationSelection.withWidthAndAspectRatio(
            FloatWithUnit(0.75F, MeasureUnit.FRACTION),
            1F
        )
    }

    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The base overlay setup is skipped. The square viewfinder matches the square location
        // selection, and the default brush is applied after it.
        barcodeCaptureOverlay.viewfinder = RectangularViewfinder(
            RectangularViewfinderStyle.SQUARE,
            RectangularViewfinderLineStyle.LIGHT
        )
        useDefaultBrush(barcodeCaptureOverlay)
    }

    /**
     * Preferences offer every symbology left after dropDotCode, a wider list than
     * defaultSymbologies.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.allSymbologies.dropDotCode()

    /**
     * Keys specific to this mode come first, and the base class's keys are appended after them.
     */
    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
            resourceResolver.getString(R.string.preference_continuous_mode_key),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_autotorch_key),
            resourceResolver.getString(R.string.preference_duplicate_filter_key),
            resourceResolver.getString(R.string.preference_rotate_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key),
        ) + super.additionalPreferenceKeys

    /**
     * The overrides from here to the end pass through to BarcodeScanMode unchanged, so this mode
     * keeps the base behavior for them.
     */
    override val visiblePreferenceKeys: MutableSet<String>
        get() = super.visiblePreferenceKeys

    override val preferenceFileName: String
        get() = super.preferenceFileName

    override val preferenceCategoryRenaming: Map<String, String>
        get() = super.preferenceCategoryRenaming

    override fun hasCameraSwitchEnabled(): Boolean = super.hasCameraSwitchEnabled()

    override fun setupApi2Preferences(visiblePreferenceKeys: MutableSet<String>) {
        super.setupApi2Preferences(visiblePreferenceKeys)
    }

    override fun updateCamera(camera: Camera, preferenceAccessor: PreferenceAccessor) {
        super.updateCamera(camera, preferenceAccessor)
    }

    override fun setCameraApiFromPreferences(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        super.setCameraApiFromPreferences(cameraSettings, preferenceAccessor)
    }

    override fun defaultBrush(): Brush = super.defaultBrush()

    override fun useDefaultBrush(overlay: BarcodeCaptureOverlay) {
        super.useDefaultBrush(overlay)
    }
}
