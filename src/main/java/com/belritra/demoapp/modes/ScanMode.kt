/*
 * Defines the contract each scanning mode implements, plus a registry that resolves a mode from
 * its type or type name. A mode supplies its symbologies and extra keys, and visiblePreferenceKeys
 * combines them into the settings shown for it. The mode's type name also gives its preference
 * file name and key suffixes. At camera setup, updateCameraSettings applies the stored camera API
 * choice and preferred resolution, and updateScanUi then adjusts the capture view. Many members
 * have defaults, so a mode overrides only what differs.
 */
package com.belritra.demoapp.modes

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.camera.enableCameraApi1
import com.belritra.demoapp.camera.enableCameraApi2
import com.belritra.demoapp.modes.labelscan.ScanModeLabelScanning
import com.belritra.demoapp.modes.oneofmany.ScanModeOneOfMany
import com.belritra.demoapp.modes.others.ScanMode2DCodes
import com.belritra.demoapp.modes.others.ScanModeDPM
import com.belritra.demoapp.modes.others.ScanModeDotCode
import com.belritra.demoapp.modes.others.ScanModeIndustrial1D
import com.belritra.demoapp.modes.others.ScanModePostalCodes
import com.belritra.demoapp.modes.others.ScanModeQrCodes
import com.belritra.demoapp.modes.others.ScanModeRetail1D
import com.belritra.demoapp.modes.others.gs1code.ScanModeAnyCode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.CompositeTypeInfo
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.CameraApi2Helper
import com.belritra.demoapp.utility.datacaptureoptions.enableOptimiseRendering
import java.util.Locale

interface ScanMode {
    enum class Type {
        RETAIL_1D,
        INDUSTRIAL_1D,
        QR_CODES,
        CODES_2D,
        ANY_CODE,
        DPM,
        DOT_CODE,
        POSTAL_CODE,
        ONE_OF_MANY,
        LIST_BUILDING,
        BATCH_INVENTORY,
        ID_SCANNING,
        LABEL_SCANNING,
        UNKNOWN,
        // The older screens' modes (scan/Abstract*): no entry in modesByType, so get() gives UNKNOWN's.
        MULTIPLE, OCR, OCR_TEMPLATE, MRZ, ID_LICENSE, INVENTORY, SPLIT_VIEW, SWISS_PAYMENT, FAR_AWAY, SHORT_RANGE, TINY
    }

    companion object {
        /**
         * Built once when the companion is initialized, so get() hands out the same shared
         * instance of each registered mode on every call, and any state a mode keeps is seen by
         * all callers.
         */
        private val modesByType: HashMap<Type, ScanMode> = object: HashMap<Type, ScanMode>() {
            init {
                put(Type.RETAIL_1D, ScanModeRetail1D())
                put(Type.INDUSTRIAL_1D, ScanModeIndustrial1D())
                put(Type.QR_CODES, ScanModeQrCodes())
                put(Type.CODES_2D, ScanMode2DCodes())
                put(Type.ANY_CODE, ScanModeAnyCode())
                put(Type.ONE_OF_MANY, ScanModeOneOfMany())
                put(Type.DPM, ScanModeDPM())
                put(Type.DOT_CODE, ScanModeDotCode())
                put(Type.POSTAL_CODE, ScanModePostalCodes())
                put(Type.LABEL_SCANNING, ScanModeLabelScanning())
            }
        }

        const val CODE_DUPLICATE_FILTER = 1000L
        const val CODE_SMART_DUPLICATE_FILTER = -2L

        /**
         * Types without an entry (LIST_BUILDING, BATCH_INVENTORY, ID_SCANNING, UNKNOWN and the
         * older modes) get a new ScanModeUnknown on each call rather than a shared instance.
         */
        fun get(type: Type): ScanMode {
            val scanMode = modesByType[type]
            if (scanMode != null) {
                return scanMode
            }
            return ScanModeUnknown()
        }

        /**
         * Type.valueOf matches the exact constant name, so "QR_CODES" resolves to the QR mode,
         * while "qr_codes" or an empty string throws and falls back to the unknown mode.
         */
        fun get(type: String): ScanMode {
            try {
                return get(Type.valueOf(type))
            } catch (e: IllegalArgumentException) {
                return get(Type.UNKNOWN)
            }
        }
    }

    fun getType(): Type

    val identifier: String
        get() = getType().name

    /**
     * Lowercased with Locale.ROOT so the file name does not depend on the device language, e.g.
     * QR_CODES gives "qr_codes_pref".
     */
    val preferenceFileName: String
        get() = "${identifier.toLowerCase(Locale.ROOT)}_pref"

    val analyticsScreenName: String

    val defaultSymbologies: Array<SymbologyInfo>

    val defaultCompositeTypes: Array<CompositeTypeInfo>
        get() = emptyArray()

    val allowedResolutions: Set<String>?
        get() = null

    // Symbologies whose preference keys are shown in the settings.
    val symbologiesInPreferences: Array<SymbologyInfo>

    val compositeTypesInPreferences: Array<CompositeTypeInfo>
        get() = emptyArray()

    val additionalPreferenceKeys: Array<String>

    /**
     * Rebuilt into a new set on every read, so callers may change the result freely; a key listed
     * by more than one source appears only once.
     */
    val visiblePreferenceKeys: MutableSet<String>
        get() {
            val keys = HashSet<String>()
            setupSymbologiesPreferences(keys)
            setupCompositeTypesPreferences(keys)
            setupApi2Preferences(keys)

            keys.addAll(additionalPreferenceKeys)
            return keys
        }

    val preferencesDefaults: Map<String, Any>?
        get() = null

    // Maps a preference category key to its replacement title.
    val preferenceCategoryRenaming: Map<String, String>
        get() = hashMapOf()

    val isCantScanHintAllowed: Boolean
        get() = true

    /**
     * Null means the stored preferences are acceptable; a mode overrides this to report a
     * PreferencesError.
     */
    fun validatePreferences(context: Context): PreferencesError? {
        return null
    }

    /**
     * Scopes a shared key to one mode, e.g. "resolution" in QR_CODES mode becomes
     * "resolution-QR_CODES".
     */
    fun getPreferenceWithSuffix(preferenceKey: String): String {
        return "$preferenceKey-${getType().name}"
    }

    fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        setCameraApiFromPreferences(cameraSettings, preferenceAccessor)
        setCameraResolution(cameraSettings, preferenceAccessor)
    }

    fun setCameraApiFromPreferences(cameraSettings: CameraSettings, accessor: PreferenceAccessor) {
        // When the switch has never been stored, CameraApi2Helper.defaultsToCameraApi2 decides
        // which camera API is enabled.
        if (accessor.getBoolean(
                DemoAppApplication.resourceResolver.getString(R.string.preference_camera_api2_key),
                CameraApi2Helper.defaultsToCameraApi2
            )
        ) {
            cameraSettings.enableCameraApi2()
        } else {
            cameraSettings.enableCameraApi1()
        }
    }

    private fun setCameraResolution(cameraSettings: CameraSettings, accessor: PreferenceAccessor) {
        val resolutionPreferenceName = DemoAppApplication.resourceResolver.getString(
            R.string.preference_resolution_key
        )
        // The stored value must be the exact name of a VideoResolution constant; AUTO applies only
        // when nothing is stored.
        val resolution = VideoResolution.valueOf(
            accessor.getString(resolutionPreferenceName, VideoResolution.AUTO.name)!!
        )
        cameraSettings.preferredResolution = resolution
    }

    fun updateScanUi(
        picker: DataCaptureView,
        capture: DataCaptureMode,
        preferenceAccessor: PreferenceAccessor,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        // The default only enables optimised rendering and ignores the remaining arguments, which
        // overriding modes can use.
        picker.enableOptimiseRendering()
    }

    private fun setupSymbologiesPreferences(keys: HashSet<String>) {
        keys.addAll(symbologiesInPreferences.map { it.preferenceKey })
    }

    private fun setupCompositeTypesPreferences(keys: HashSet<String>) {
        keys.addAll(compositeTypesInPreferences.map { it.preferenceKey })
    }

    /**
     * Unlike the private setup helpers, this one can be overridden, so a mode can keep the camera
     * API switch out of its settings.
     */
    fun setupApi2Preferences(keys: MutableSet<String>) {
        keys.add(
            DemoAppApplication.resourceResolver.getString(
                R.string.preference_camera_api2_key
            )
        )
    }

    fun defaultBrush(): Brush {
        val color = DemoAppApplication.resourceResolver.getColor(R.color.belritraBlueMatrix)
        // Unpacks the ARGB color int, e.g. 0xFF1A2B3C yields red 0x1A, green 0x2B and blue 0x3C;
        // the resource's own alpha is dropped.
        val red = (color shr 16) and 0xff
        val green = (color shr 8) and 0xff
        val blue = color and 0xff

        // Fill alpha is (255 * 0.4).toInt() = 102, about 40% opaque; the stroke uses the same
        // color fully opaque with width 3.
        return Brush(
            Color.argb((0xff * 0.4).toInt(), red, green, blue),
            Color.argb(0xff, red, green, blue),
            3f
        )
    }

    fun hasTorchSwitchEnabled(): Boolean {
        return false
    }

    // Read by the older scan screens (scan/Abstract*); the current screens take their titles from
    // the navigation graph and keep one camera.
    val toolBarTitle: String
        get() = ""

    fun updateCamera(camera: Camera, preferenceAccessor: PreferenceAccessor) {}

    fun hasCameraSwitchEnabled(): Boolean = false
}
