/*
 * Contract for putting a scanning view into a coordinator layout and removing it again. Callers
 * that leave out the settings provider get DefaultSparkScanViewSettings.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout

interface SparkScanViewFactory {
    suspend fun createAndAttach(
        sparkScanCoordinatorLayout: SparkScanCoordinatorLayout,
        settingsProvider: SparkScanViewSettingsProvider = DefaultSparkScanViewSettings(),
        feedbackDelegate: SparkScanFeedbackDelegate
    )

    fun clear(sparkScanCoordinatorLayout: SparkScanCoordinatorLayout)
}
