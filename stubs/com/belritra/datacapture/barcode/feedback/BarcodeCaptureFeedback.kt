// Stand-in for the capture SDK's BarcodeCaptureFeedback: the feedback given when a barcode is recognized.
package com.belritra.datacapture.barcode.feedback

import com.belritra.datacapture.core.common.feedback.Feedback

class BarcodeCaptureFeedback {
    var success: Feedback = Feedback.defaultFeedback()

    companion object {
        @JvmStatic
        fun defaultFeedback() = BarcodeCaptureFeedback()
    }
}
