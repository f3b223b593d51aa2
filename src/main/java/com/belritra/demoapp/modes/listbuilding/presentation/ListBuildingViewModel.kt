/*
 * Runs a SparkScan barcode mode for building a list, reads its settings from shared preferences,
 * and adds each scanned barcode whose printable data fits a stored regex to a result list.
 * Settings are rebuilt from preferences on every read of sparkScanSettings, so onStart applies the
 * latest values to the lazily created mode before it registers as listener. The screen hands over
 * its layouts through createSparkScanView and createListPresenter, then forwards lifecycle calls:
 * onStart starts listening, and onStop removes the listener and detaches feedback. One regex check
 * decides both the per-barcode feedback and whether the barcode enters the list.
 */
package com.belritra.demoapp.modes.listbuilding.presentation

import android.content.SharedPreferences
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.common.asScanIntention
import com.belritra.demoapp.common.asSelectionMode
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.booleanProperty
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.utility.ResourceResolver
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as its own SparkScanListener, so scans reach onBarcodeScanned only after startScanning has
 * added it.
 */
class ListBuildingViewModel @Inject constructor(
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
    private val resourceResolver: ResourceResolver,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val sharedPreferences: SharedPreferences,
    private val symbologySettingsProvider: SymbologySettingsProvider,
) : ViewModel(), SparkScanListener {

    /**
     * The hardware trigger defaults to off, smart scan intention defaults to on, and selection
     * mode falls back to a string resource, each stored under a key from keyProvider.
     */
    private val listBuildingHwScanTriggerEnabledProperty = sharedPreferences.booleanProperty(
        keyProvider.modeHWTriggerKey(),
        false
    )
    private val smartScanIntentionEnabledProperty = sharedPreferences.booleanProperty(
        keyProvider.modeSmartScanIntentionKey(),
        true
    )

    private val selectionModeProperty = sharedPreferences.stringProperty(
        keyProvider.modeSelectionModeKey(),
        resourceResolver.getString(R.string.default_selection_mode)
    )

    /**
     * Each read goes through its delegate's getValue rather than a value fixed when the view model
     * was built.
     */
    private val regexString by regexPreferenceProperty
    private val listBuildingHwScanTriggerEnabled by listBuildingHwScanTriggerEnabledProperty
    private val smartScanIntentionEnabled by smartScanIntentionEnabledProperty
    private val selectionMode by selectionModeProperty

    private var sparkScanView: SparkScanView? = null
    private var listPresenter: ResultListPresenter? = null

    /**
     * The getter builds a new SparkScanSettings on every read, so both the mode's creation and
     * startScanning pick up current preference values.
     */
    private val sparkScanSettings: SparkScanSettings
        get() = SparkScanSettings().apply {
            enableSymbologiesFromSharedPrefs(this)
            // An example of symbology specific settings.
            getSymbologySettings(Symbology.EAN13_UPCA).setExtensionEnabled("ocr_fallback", true)
            // An example of symbology specific settings.
            getSymbologySettings(Symbology.CODABAR).setExtensionEnabled("ocr_fallback", true)
            scanIntention = smartScanIntentionEnabled.asScanIntention()
            // The qualified this is needed because inside apply a bare selectionMode would name
            // the settings' own property.
            selectionMode = this@ListBuildingViewModel.selectionMode.asSelectionMode(
                resources = resourceResolver.resources,
                defaultRes = R.string.default_selection_mode,
            )
        }

    /**
     * Lazy, so the mode is created on its first use by startScanning, onStop or
     * createSparkScanView, with the settings read at that moment.
     */
    private val mode by lazy { SparkScan(sparkScanSettings) }
    /**
     * One delegate instance is shared by every view this view model creates.
     */
    private val feedbackDelegate = FeedbackDelegate()

    fun onStart() {
        startScanning()
    }

    private fun startScanning() {
        // Runs in viewModelScope, so it is cancelled with the view model; settings are applied
        // before the listener is added.
        viewModelScope.launch {
            mode.applySettings(sparkScanSettings)
            mode.addListener(this@ListBuildingViewModel)
        }
    }

    fun onResume() {
        sparkScanView?.onResume()
    }

    fun onPause() {
        sparkScanView?.onPause()
    }

    /**
     * Removing the listener stops scans from adding items while stopped; onStart adds it again.
     */
    fun onStop() {
        mode.removeListener(this)
        sparkScanView?.feedbackDelegate = null
    }

    fun createSparkScanView(
        sparkScanCoordinatorLayout: SparkScanCoordinatorLayout
    ): SparkScanView {
        // Drops the previously created view, if any, so a recreated screen does not keep the old
        // view in the layout; on the first call sparkScanView is null.
        sparkScanCoordinatorLayout.removeView(sparkScanView)
        val context = DataCaptureContext.sharedInstance

        return SparkScanView.newInstance(
            sparkScanCoordinatorLayout,
            context,
            mode,
            getSparkScanViewSettings()
        ).also {
            // Kept so onResume and onPause reach the current view.
            sparkScanView = it
            it.feedbackDelegate = feedbackDelegate
        }
    }

    private fun getSparkScanViewSettings(): SparkScanViewSettings {
        return SparkScanViewSettings().apply {
            hardwareTriggerEnabled = listBuildingHwScanTriggerEnabled
            toastSettings = SparkScanToastSettings(toastTextColor = Color.BLACK)

            // override accent with default accent colors
            val accentColor = resourceResolver.getColor(R.color.belritraBlueMatrix)
            // The stroke uses the accent at full alpha 255 and the fill at alpha 102, which is 40%
            // of 255; the brush takes fill first, then stroke, with width 3.
            val accentBaseColor =
                Color.argb(255, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor))
            val accentFillColor =
                Color.argb(102, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor))
            smartSelectionCandidateBrush = Brush(accentFillColor, accentBaseColor, 3f)
        }
    }

    fun createListPresenter(bottomSheet: ConstraintLayout): ResultListPresenter {
        // Passing the previous presenter's adapter keeps the listed items when the presenter is
        // recreated; on the first call it is null.
        listPresenter = ResultListPresenter(
            bottomSheet.context,
            bottomSheet,
            listPresenter?.listViewAdapter,
            false,
            ResultListPresenter.PersistentBehavior(),
            hidingBehavior = ResultListPresenter.HidingBehavior.VisibleAlways,
            showingBehavior = ResultListPresenter.ShowingBehavior.ExpandedOnly,
            resourceResolver = resourceResolver,
            listener = object : ResultListPresenter.Listener {
                override fun dialogStateChanged(shown: Boolean, isExpanded: Boolean) {
                    // Only while the sheet is collapsed: a shown dialog pauses the scan view and
                    // closing it resumes it.
                    if (!isExpanded) {
                        if (shown) {
                            onPause()
                        } else {
                            onResume()
                        }
                    }
                }

                // Items that are not barcode data give null.
                override fun parseItemForClipboard(resultItem: ResultListItem): String? =
                    (resultItem as? ResultListItemBarcodeData)?.stringForClipboard

                override fun itemDeleted(resultItem: ResultListItem) {}

                override fun itemListCleared() {}

                override fun listSheetShown() {}

                override fun listSheetStateChanged(state: Int) {}
            }
        )
        // Assigned just above, so it is non-null here.
        return listPresenter!!
    }

    override fun onBarcodeScanned(
        sparkScan: SparkScan,
        session: SparkScanSession,
        data: FrameData?
    ) {
        // Logged for every scan callback, including barcodes the regex later rejects.
        Analytics.logScan()

        val recognizedBarcode = session.newlyRecognizedBarcode
        // The barcode's _uniqueHash is passed as the item key.
        if (recognizedBarcode != null && recognizedBarcode.printableData().matchesRegex()) {
            listPresenter?.addItem(recognizedBarcode._uniqueHash, recognizedBarcode)
        }
    }

    /**
     * A blank regex accepts everything and null data is tested as an empty string; matches() needs
     * the whole string, so the regex \d+ accepts 12345 but not A12345. The pattern is compiled on
     * each call.
     */
    private fun String?.matchesRegex(): Boolean =
        regexString.isBlank() || Pattern.compile(regexString).matcher(this ?: "").matches()

    // Gets the saved settings for every symbology. If no saved settings, use default settings.
    private fun enableSymbologiesFromSharedPrefs(sparkScanSettings: SparkScanSettings) {
        // Only the enabled flag comes from preferences, keyed per symbology and falling back to
        // enabledByDefault; color inversion is always taken from the defaults list.
        symbologySettingsProvider.defaultSettingsList.forEach { (symbology, enabledByDefault, colorInvertedEnabled) ->
            sparkScanSettings.getSymbologySettings(symbology).apply {
                isEnabled = sharedPreferences.getBoolean(
                    keyProvider.modeSymbologyEnabledKey(symbology),
                    enabledByDefault
                )
                isColorInvertedEnabled = colorInvertedEnabled
            }
        }
    }

    companion object {
        /**
         * 60000 ms is 60 seconds for the error message.
         */
        private const val SCAN_FAILURE_MSG_DURATION_IN_MS: Long = 60000
    }

    /**
     * Inner so it can use matchesRegex and resourceResolver of the view model.
     */
    private inner class FeedbackDelegate : SparkScanFeedbackDelegate {
        override fun getFeedbackForBarcode(barcode: Barcode): SparkScanBarcodeFeedback {
            // The same check as onBarcodeScanned, so a barcode that gets error feedback is also
            // kept out of the list.
            return when (barcode.printableData().matchesRegex()) {
                true -> SparkScanBarcodeFeedback.Success()
                false -> SparkScanBarcodeFeedback.Error(
                    resourceResolver.getString(R.string.list_building_regex_not_matching),
                    TimeInterval.millis(SCAN_FAILURE_MSG_DURATION_IN_MS)
                )
            }
        }
    }
}
