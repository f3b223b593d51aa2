/*
 * Runs one SparkScan mode and the SparkScanView that shows it. start applies settings to a lazily
 * built mode, registers the shared listener and publishes the mode into a state flow.
 * createAndAttach collects that flow and builds a new view in the given layout for each published
 * mode. stop puts the default mode back so that no new view is built. Only one view is held at a
 * time, and resume and pause are forwarded to it.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.api.core.Factory
import com.belritra.demoapp.api.core.ScanningResults
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

@Singleton
class SparkScanApi @Inject constructor(
    private val dataCaptureContextProvider: DataCaptureContextProvider,
    private val factory: Factory<SparkScanSettings, SparkScan>,
    private val sparkScanListener: SparkScanApiListener
) : SdcApi<SparkScanSettings>,
    SparkScanViewFactory,
    ScanningResults<SparkScanResults> {

    private var sparkScanView: SparkScanView? = null
    /**
     * Built on the first start and reused after that, so every later start only reapplies settings
     * and publishes the same instance again.
     */
    private val api: SparkScan by lazy {
        factory.create(SparkScanSettings())
    }

    private val defaultSparkScan = SparkScan(SparkScanSettings())
    /**
     * The flow starts out holding the default mode, so a collector that begins before start builds
     * no view.
     */
    private val sparkScanMode = MutableStateFlow(defaultSparkScan)

    // Recreates the view for every started mode; the default mode marks "stopped".
    override suspend fun createAndAttach(
        sparkScanCoordinatorLayout: SparkScanCoordinatorLayout,
        settingsProvider: SparkScanViewSettingsProvider,
        feedbackDelegate: SparkScanFeedbackDelegate
    ) {
        // A StateFlow never completes, so this call suspends until the caller's coroutine is
        // cancelled. A StateFlow also skips a value equal to the current one, so a second start
        // without a stop in between builds no new view.
        sparkScanMode
            .filterNot { it == defaultSparkScan }
            .map {
                createSparkScanView(
                    it,
                    sparkScanCoordinatorLayout,
                    settingsProvider,
                    feedbackDelegate
                )
            }
            .onCompletion {
                // This runs on cancellation too, so the view is removed when the collecting scope
                // ends.
                clear(sparkScanCoordinatorLayout)
            }
            .collect()
    }

    private fun createSparkScanView(
        mode: SparkScan,
        sparkScanCoordinatorLayout: SparkScanCoordinatorLayout,
        settingsProvider: SparkScanViewSettingsProvider,
        feedbackDelegate: SparkScanFeedbackDelegate
    ): SparkScanView {
        // The previous view is removed first, so the layout holds at most one view from here.
        clear(sparkScanCoordinatorLayout)
        return SparkScanView.newInstance(
            sparkScanCoordinatorLayout,
            dataCaptureContextProvider.dataCaptureContext,
            sparkScan = mode,
            settings = settingsProvider.sparkScanViewSettings
        ).also {
            sparkScanView = it
            it.feedbackDelegate = feedbackDelegate
        }
    }

    override fun clear(sparkScanCoordinatorLayout: SparkScanCoordinatorLayout) {
        sparkScanCoordinatorLayout.removeView(sparkScanView)
        sparkScanView = null
    }

    override val results: Flow<SparkScanResults> by sparkScanListener::results

    override fun start(settings: SparkScanSettings) {
        api.applySettings(settings)
        api.addListener(sparkScanListener)
        sparkScanMode.value = api
    }

    override fun resume() {
        sparkScanView?.onResume()
    }

    override fun pause() {
        sparkScanView?.onPause()
    }

    override fun stop() {
        // This has to run before the reset, while value still holds the mode that start registered
        // the listener on.
        sparkScanMode.value.removeListener(sparkScanListener)
        sparkScanMode.value = defaultSparkScan
        sparkScanView?.feedbackDelegate = null
    }
}
