package com.belritra.demoapp.modes.splitview

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractBarcodeScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.toBarcodeInformation

/**
 * ViewModel for the split view fragment
 */
class SplitViewFragmentViewModel(
        activityComponent: ActivityComponent,
        scanMode: ScanMode,
        dataListener: AbstractScanFragmentViewModel.DataListener,
        parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : AbstractBarcodeScanFragmentViewModel(activityComponent, scanMode, dataListener, parentDataListener) {

    /**
     * Must be assigned before the first scan, clearList, removeItem or onResume, or the lateinit
     * access throws.
     */
    lateinit var adapter: ResultListAdapter
    /**
     * Newest result first; the adapter always gets this same list, so adapter positions match its
     * indices.
     */
    private val results: MutableList<BarcodeInformation> = ArrayList()
    /**
     * Every message is posted with what 0 and fires timerTrigger; startTimer and doneScanning
     * cancel it by that value.
     */
    private val timer = Timer(this)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var scannerVisible = true

    val tapVisibility = ObservableInt(View.GONE)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    /**
     * Fraction of the screen, not percent: the default 50 percent reads as 0.5.
     */
    val scanViewHeight = ObservableFloat(0.5f)

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        super.onBarcodeScanned(barcodeCapture, session, data)
        // Only the first newly recognized barcode in a frame is handled; others in the same frame
        // are dropped.
        val barcode = session.newlyRecognizedBarcodes.firstOrNull() ?: return
        val barcodeInformation = barcode.toBarcodeInformation()
        val match: Boolean = matchesBarcode(barcodeInformation.data)
        changeBrush(match)
        if (match) {
            feedbackUseCase.runAllFeedbacks(preferenceAccessor)

            // Add the new result to the list
            mainHandler.post {
                results.add(0, barcodeInformation)
                adapter.setResults(results)
            }

            // Start timer to on-hold mode after timeout is reached.
            startTimer()
        }
    }

    /**
     * Moves the scanner view below the list and pauses the preview.
     */
    fun doneScanning() {
        // Repeated calls do nothing until handleBackOrUp shows the scanner again.
        if (scannerVisible) {
            scannerVisible = false

            // Remove queued timer messages.
            timer.removeMessages(0)

            // The timeout is cancelled first, so timerTrigger cannot show the tap prompt over the
            // collapsed scanner.
            dataListener.pausePicker()

            // Hide button.
            buttonVisibility.set(View.GONE)

            // Animate scanner view height.
            val animator = ValueAnimator.ofFloat(scanScreenHeight / 100f, 0f)
            // Percent to fraction, e.g. 50 gives 0.5, animated down to 0.
            animator.addUpdateListener { animation -> scanViewHeight.set(animation.animatedValue as Float) }
            animator.start()
        }
    }

    /**
     * Removes all items from the list and resets it.
     */
    fun clearList() {
        results.clear()
        adapter.setResults(results)
    }

    /**
     * Removes the specified item from the list.
     */
    fun removeItem(position: Int) {
        // Position must be a valid index in results, or removeAt throws.
        results.removeAt(position)
        adapter.setResults(results)
    }

    /**
     * Resumes the preview.
     */
    fun continueScanning() {
        tapVisibility.set(View.GONE)
        dataListener.resumePicker()
        startTimer()
    }

    /**
     * Restarts the timer for on-hold mode.
     */
    private fun startTimer() {
        // The preference is in seconds; the default 10 gives 10000 ms.
        val delay = preferenceAccessor.getInt(resourceResolver.getString(R.string.preference_timeout_key), 10) * 1000L
        // Each scan restarts the countdown instead of queuing a second trigger.
        timer.removeMessages(0)
        timer.sendEmptyMessageDelayed(0, delay)
    }

    /**
     * Handles interaction with the back and up buttons.
     *
     * @return True if the method has handled the interaction, false otherwise.
     */
    fun handleBackOrUp(): Boolean {
        // Move scanner view from below the list back to normal position.
        if (!scannerVisible) {
            scannerVisible = true
            dataListener.resumePicker()
            buttonVisibility.set(View.VISIBLE)
            tapVisibility.set(View.GONE)

            // Animate the scanner view height.
            val animator = ValueAnimator.ofFloat(0f, scanScreenHeight / 100f)
            animator.addUpdateListener { animation -> scanViewHeight.set(animation.animatedValue as Float) }
            animator.start()

            // Restart timer for displaying on-hold.
            startTimer()
            // True consumes back or up, so the screen stays open and only the scanner returns.
            return true
        }
        return false
    }

    /**
     *  Called by timer to put the scanner into on-hold mode after timeout when scanning continuously.
     */
    fun timerTrigger() {
        // Stays paused until continueScanning or handleBackOrUp resumes the picker.
        dataListener.pausePicker()
        tapVisibility.set(View.VISIBLE)
    }

    /**
     * Pauses scanning, only while the scanner view is visible.
     */
    override fun onPause() {
        // While the list covers the scanner, pausing and resuming are skipped; the picker stays as
        // doneScanning left it.
        if (scannerVisible) {
            super.onPause()
            timer.removeMessages(0)
        }
    }

    /**
     * Resumes scanning, only while the scanner view is visible.
     */
    override fun onResume() {
        if (scannerVisible) {
            super.onResume()
            // Height is set without animation, in case the preference changed while paused.
            scanViewHeight.set(scanScreenHeight / 100f)
            tapVisibility.set(View.GONE)
            startTimer()
        }
        // Runs even when the scanner is hidden, so the list is refreshed on every resume.
        adapter.setResults(results)
    }

    /**
     * Returns the height of the upper section in percent.
     */
    private val scanScreenHeight: Int
        get() = preferenceAccessor
                .getInt(resourceResolver.getString(R.string.preference_scan_height_key), 50)

    override fun isContinuous(): Boolean = true
}
