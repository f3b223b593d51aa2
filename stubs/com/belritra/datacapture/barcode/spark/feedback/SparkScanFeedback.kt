// Stand-in for the capture SDK's SparkScan feedback: what a SparkScanView gives for a scanned barcode, as its
// delegate decides. Success is the default sound and vibration (devices: the stand-in plays nothing); an error
// shows its message in the view's toast for the given time.
package com.belritra.datacapture.barcode.spark.feedback

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.time.TimeInterval

sealed class SparkScanBarcodeFeedback {
    class Success : SparkScanBarcodeFeedback()

    class Error(val message: String, val resumeCapturingDelay: TimeInterval) : SparkScanBarcodeFeedback()
}

interface SparkScanFeedbackDelegate {
    fun getFeedbackForBarcode(barcode: Barcode): SparkScanBarcodeFeedback?
}
