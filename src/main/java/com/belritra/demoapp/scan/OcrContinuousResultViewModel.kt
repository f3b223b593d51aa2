/*
 * Adds OCR button state and a scan timeout to the continuous-result flow through observable fields
 * bound to the UI. stateScanning darkens and disables the scan button and hides the failure
 * message. In aim-and-scan mode, when isContinuous is false, it also schedules a two-second
 * timeout that shows the failure message and returns to waiting. stateResult cancels that timeout
 * and stateWaiting re-enables the button. proceedAfterScan goes straight to the result state, and
 * the inherited wait timer is switched off.
 */
package com.belritra.demoapp.scan

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class OcrContinuousResultViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : ContinuousResultViewModel(activityComponent, scanMode, dataListener, parentDataListener) {
    protected var runningTimer: ScheduledFuture<*>? = null
    val blinkColor: Int = resourceResolver.getColor(R.color.belritraBlue)
    protected var resultTimer: ScheduledFuture<*>? = null
    val scanButtonColor: ObservableInt = ObservableInt(blinkColor)
    val scanButtonEnabled: ObservableBoolean = ObservableBoolean(true)
    val scanButtonTitle: ObservableField<String> =
        ObservableField(resourceResolver.getString(R.string.scan_fragment_scan_characters))
    val scanningFailedVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * A single worker thread runs the scheduled timeouts one at a time.
     */
    protected val threadPoolExecutor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)


    /**
     * Inverts the aim-and-scan preference: stored true gives false, so the timeout is active,
     * while unset or false gives true. It also returns false when preferenceAccessor is null.
     */
    override fun isContinuous(): Boolean =
        preferenceAccessor?.getBoolean(resourceResolver.getString(R.string.preference_aim_and_scan_ocr_key), false)?.not() ?: false

    override fun proceedAfterScan() {
        stateResult()
    }

    override fun stateScanning() {
        super.stateScanning()
        resultContinuousVisible.set(false)
        scanButtonColor.set(resourceResolver.getColor(R.color.almostBlack))
        scanButtonEnabled.set(false)
        scanningFailedVisibility.set(View.GONE)
        if (!isContinuous()) {
            // This runs on the executor thread, not the main thread. It fires only if no result
            // cancels it within two seconds.
            runningTimer = threadPoolExecutor.schedule({
                scanningFailedVisibility.set(View.VISIBLE)
                stateWaiting()
            }, 2L, TimeUnit.SECONDS)
        }
    }

    override fun stateResult() {
        super.stateResult()
        scanButtonColor.set(resourceResolver.getColor(R.color.almostBlack))
        // cancel(true) interrupts a pending timeout; if the timeout has already fired, this has no
        // effect.
        runningTimer?.cancel(true)
    }

    override fun stateWaiting() {
        super.stateWaiting()
        resultContinuousVisible.set(false)
        scanButtonColor.set(resourceResolver.getColor(R.color.belritraBlue))
        scanButtonEnabled.set(true)
    }

    /**
     * Logs one analytics event per recognised string.
     */
    protected fun sendAnalytics(codes: List<String>) {
        for (code in codes) {
            analytics.logEvent(
                resourceResolver.getString(R.string.preference_sym_ocr_string),
                resourceResolver.getString(R.string.analytics_category_scan_ocr),
                code
            )
        }
    }

    protected fun storeOcrResults(codes: List<String>) {
        // Joins the strings one per line, so ["AB", "12"] becomes "AB\n12".
        scannedCode.set(codes.joinToString(separator = "\n"))
        val timeTaken = System.currentTimeMillis() - startedScanning
        analytics.logEvent(
            resourceResolver.getString(R.string.preference_sym_ocr_string),
            resourceResolver.getString(R.string.analytics_category_scan),
            resourceResolver.getString(R.string.analytics_category_scan_label_time),
            timeTaken
        )
        // Resets the start time so the next result's duration is measured from this one.
        startedScanning = System.currentTimeMillis()
    }

    override fun scheduleWaitTimer() {
        /* Do nothing */
    }
}
