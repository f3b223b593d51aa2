/*
 * Counts the distinct barcodes seen by barcode tracking for an inventory scan and exposes the
 * result to data binding through observable visibility, progress and count fields.
 * onSessionUpdated adds each matching barcode the first time its symbology and data appear, beeps,
 * and updates the counter. The counter ends the scan by itself when automatic stop is on and the
 * count reaches the limit; otherwise doneScanning ends it, for example from the key handler.
 * restartScanning clears everything and scans again, and onResume rereads the automatic-stop
 * preferences and restarts when they changed.
 */
package com.belritra.demoapp.modes.inventory

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belritra.datacapture.barcode.tracking.capture.BarcodeTracking
import com.belritra.datacapture.barcode.tracking.capture.BarcodeTrackingSession
import com.belritra.datacapture.barcode.tracking.ui.overlay.BarcodeTrackingBasicOverlay
import com.belritra.datacapture.barcode.tracking.ui.overlay.BarcodeTrackingBasicOverlayStyle
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.FeedbackUseCase
import com.belritra.demoapp.base.KeyPressListener
import com.belritra.demoapp.modes.ResultListAdapter
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.AbstractMatrixScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.toBarcodeInformation
import javax.inject.Inject

class InventoryScanFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: AbstractScanFragmentViewModel.ParentDataListener?
) : AbstractMatrixScanFragmentViewModel(activityComponent, scanMode, dataListener, parentDataListener) {

    @Inject
    lateinit var feedbackUseCase: FeedbackUseCase

    val resultVisible: ObservableInt =
        ObservableInt(View.GONE)

    val progressBarVisible: ObservableInt = ObservableInt(View.VISIBLE)
    val doneButtonVisible: ObservableInt = ObservableInt(View.VISIBLE)
    val progressMax: ObservableInt = ObservableInt(0)
    val progressValue: ObservableInt = ObservableInt(0)

    override val keyCodes: List<Int> = KeyPressListener.XCOVER_AND_VOLUME

    private val recognizedCodes: MutableMap<String, BarcodeInformation> = HashMap()

    val resultAdapter = ResultListAdapter(ArrayList())

    private val preferences = PreferenceAccessor(activityComponent.context(), scanMode)

    val scanCount: ObservableField<String> =
        ObservableField(resourceResolver.getString(R.string.inventory_scan_fragment_not_scanned))

    /**
     * Captured at construction so that onResume can tell whether automatic stop was toggled in the
     * meantime.
     */
    private var previousAutomaticStopSetting: Boolean = isAutomaticStopTurnedOn()

    private fun isAutomaticStopTurnedOn(): Boolean =
        preferences.getBoolean(
            resourceResolver.getString(R.string.preference_stop_automatically_key),
            false
        )

    override fun createOverlay(): BarcodeTrackingBasicOverlay {
        val overlayIdentifier = resourceResolver.getString(R.string.preference_barcode_tracking_overlay_type_key)
        // A stored value other than the three known names throws IllegalStateException; with
        // nothing stored, the frame style is used.
        return when (val overlayType = preferenceAccessor.getString(overlayIdentifier, FRAME_OVERLAY)) {
            FRAME_OVERLAY -> BarcodeTrackingBasicOverlay.newInstance(
                matrixScan, null, BarcodeTrackingBasicOverlayStyle.FRAME
            )
            DOT_OVERLAY -> BarcodeTrackingBasicOverlay.newInstance(
                matrixScan, null, BarcodeTrackingBasicOverlayStyle.DOT
            )
            LEGACY_OVERLAY -> BarcodeTrackingBasicOverlay.newInstance(
                matrixScan, null, BarcodeTrackingBasicOverlayStyle.LEGACY
            )
            else -> error("Unknown option $overlayType")
        }
    }

    override fun onResume() {
        super.onResume()
        val currentAutomaticStopSetting = isAutomaticStopTurnedOn()
        val currentAutomaticStopLimitValue = automaticStopLimitValue()
        // Read before progressMax is overwritten below, so comparing it with the new limit detects
        // a changed limit. On the first resume progressMax is still 0, so with the default limit
        // of 1 scanning restarts.
        val currentProgressMax = progressMax.get()

        if (isAutomaticStopTurnedOn()) {
            // Automatic stop is on, change settings for automatic closing
            progressBarVisible.set(View.VISIBLE)
            doneButtonVisible.set(View.GONE)
            progressMax.set(currentAutomaticStopLimitValue)
        } else {
            progressBarVisible.set(View.INVISIBLE)
            doneButtonVisible.set(View.VISIBLE)
            // The limit is stored even with automatic stop off, so a later resume compares against
            // the real value and not an older one.
            progressMax.set(currentAutomaticStopLimitValue)
        }

        // If the value hasn't changed, no need to restart scanning
        if (currentAutomaticStopSetting != previousAutomaticStopSetting ||
            currentProgressMax != currentAutomaticStopLimitValue
        ) {
            restartScanning()
            previousAutomaticStopSetting = currentAutomaticStopSetting
        }
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    fun doneScanning() {
        setState(State.STOPPED)
        // The list is a snapshot of the map's values, in HashMap iteration order rather than in
        // scan order.
        val results = createResultsList()
        resultAdapter.setResults(results)
        resultVisible.set(View.VISIBLE)
    }

    fun restartScanning() {
        resultVisible.set(View.GONE)
        resultAdapter.setResults(ArrayList())
        // Clearing before returning to SCANNING makes the next frames count from zero.
        // updateScanCounter(0) also resets the progress bar and the count text.
        recognizedCodes.clear()
        updateScanCounter(0)
        setState(State.SCANNING)
    }

    private fun createResultsList(): ArrayList<BarcodeInformation> =
        ArrayList(recognizedCodes.values)

    override fun onSessionUpdated(
        mode: BarcodeTracking,
        session: BarcodeTrackingSession,
        data: FrameData
    ) {
        for ((_, value) in session.trackedBarcodes) {
            val barcode = value.barcode
            if (!matchesBarcode(barcode.data)) {
                continue
            }

            // The same data under a different symbology counts as a separate item; for example,
            // symbology name EAN13 with data 123 gives the key EAN13123.
            val key = barcode.symbology.name + barcode.data
            // Only the first sighting is stored, counted and beeped, so a barcode tracked over
            // many frames counts once.
            if (recognizedCodes.containsKey(key) == false) {
                recognizedCodes[key] = barcode.toBarcodeInformation()
                updateScanCounter(recognizedCodes.size)
                feedbackUseCase.playBeepSound(preferenceAccessor)
            }
        }
    }

    private fun updateScanCounter(newCount: Int) {
        progressValue.set(newCount)
        scanCount.set("$newCount scanned")

        // Stops only on exact equality with progressMax; for example, with a limit of 3 the third
        // distinct barcode calls doneScanning.
        if (isAutomaticStopTurnedOn() && newCount == progressMax.get()) {
            doneScanning()
        }
    }

    /**
     * Falls back to a limit of 1 when reading the stored value throws NumberFormatException.
     */
    private fun automaticStopLimitValue(): Int = try {
        preferences.getInt(
            resourceResolver.getString(
                R.string.preference_stop_automatically_value_key
            ), 1
        )
    } catch (e: NumberFormatException) {
        1
    }

    /**
     * The key toggles the screen: with results shown it starts a new scan, and while scanning it
     * finishes. It returns true to report the key as handled, and false only if resultVisible
     * holds INVISIBLE.
     */
    override fun doKeyDownAction(): Boolean =
        if (resultVisible.get() == View.VISIBLE) {
            restartScanning()
            true
        } else if (resultVisible.get() == View.GONE) {
            doneScanning()
            true
        } else {
            false
        }

    companion object {
        private const val FRAME_OVERLAY = "Frame"
        private const val DOT_OVERLAY = "Dot"
        private const val LEGACY_OVERLAY = "Legacy"
    }
}
