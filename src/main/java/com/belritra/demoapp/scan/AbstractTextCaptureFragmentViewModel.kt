/*
 * Builds a text-capture scan screen on top of the OCR continuous-result flow. Construction casts
 * the scan mode to TextCaptureMode, builds settings from its settings model, creates an enabled
 * TextCapture that reports to this class, and only then builds the overlay from that capture.
 * updateScanUi later lays out the view, rebuilds sound and vibration feedback from preferences,
 * attaches the overlay and applies settings. Settings and overlay styling come from the two
 * customize extension hooks that subclasses implement.
 */
package com.belritra.demoapp.scan

import android.content.res.Configuration
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureListener
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.TextCaptureMode

abstract class AbstractTextCaptureFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : OcrContinuousResultViewModel(activityComponent, scanMode, dataListener, parentDataListener), TextCaptureListener {
    protected val settingsModel: TextCaptureMode.TextCaptureSettingsModel
    private lateinit var textCaptureSettings: TextCaptureSettings
    protected val textCapture: TextCapture
    protected val textCaptureOverlay: TextCaptureOverlay

    protected var feedback: Feedback? = null

    init {
        val mode = scanMode as TextCaptureMode
        settingsModel = mode.settingsModel
        textCaptureSettings = createTextCaptureSettings()
        textCapture = TextCapture.forDataCaptureContext(dataCaptureContext, textCaptureSettings).also {
            it.isEnabled = true
            // An empty Feedback keeps the capture mode itself silent on success; the
            // preference-driven feedback lives in the separate feedback field.
            it.feedback.success = Feedback(null, null)
            it.addListener(this)
        }
        // The overlay is built from textCapture, so it has to come after the capture is created.
        textCaptureOverlay = createTextCaptureOverlay()
    }

    /**
     * Passing true rebuilds the settings from the current settings model, so edits made with
     * modifyTextCaptureSettingsModel take effect. Passing false reapplies the customize hooks to
     * the existing settings object.
     */
    protected open fun updateScanSettings(shouldRecreate: Boolean) {
        if (shouldRecreate) {
            textCaptureSettings = createTextCaptureSettings()
        }
        textCaptureSettings.customize()
        textCapture.applySettings(textCaptureSettings, null)
        textCaptureOverlay.customize()
    }

    private fun createTextCaptureSettings(): TextCaptureSettings =
        (scanMode as TextCaptureMode).createTextCaptureSettings(settingsModel)

    private fun createTextCaptureOverlay(): TextCaptureOverlay =
        TextCaptureOverlay.newInstance(textCapture, null)

    override fun updateScanUi(picker: DataCaptureView, aspectRatio: Float) {
        scanMode.updateScanUi(picker, textCapture, preferenceAccessor, aspectRatio, isInPortrait)
        setupFeedback()
        picker.addOverlay(textCaptureOverlay)
        updateScanSettings(false)
    }

    /**
     * Both preferences default to true when unset, so a fresh install gets the default
     * sound-and-vibration feedback.
     */
    private fun setupFeedback() {
        val sound = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_scan_sound_key), true)
        val vibrate = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_scan_vibrate_key), true)
        feedback = when {
            sound && vibrate -> Feedback.defaultFeedback()
            // The constructor takes vibration first and sound second, so this enables sound only;
            // the next branch enables vibration only.
            sound && !vibrate -> Feedback(null, Sound.defaultSound())
            !sound && vibrate -> Feedback(Vibration.defaultVibration(), null)
            else -> {
                feedback?.release()
                null
            }
        }
    }

    /**
     * Changes the mode's settings model in place, without applying it; call
     * updateScanSettings(true) afterwards to rebuild and apply the settings.
     */
    protected fun modifyTextCaptureSettingsModel(block: TextCaptureMode.TextCaptureSettingsModel.() -> Unit) {
        (scanMode as TextCaptureMode).settingsModel.apply {
            block()
        }
    }

    abstract fun TextCaptureSettings.customize()
    abstract fun TextCaptureOverlay.customize()

    override fun switchDataCapture(enabled: Boolean) {
        textCapture.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        feedback?.release()
    }

    /**
     * Configuration reports only portrait, landscape or undefined, so any value other than the
     * first two, such as undefined, maps to LANDSCAPE_REVERSED.
     */
    protected fun guessOrientation(): Orientation {
        val orientation = context.resources.configuration.orientation
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> Orientation.LANDSCAPE_REVERSED
        }
    }

    enum class Orientation {
        PORTRAIT,
        LANDSCAPE,
        LANDSCAPE_REVERSED
    }
}
