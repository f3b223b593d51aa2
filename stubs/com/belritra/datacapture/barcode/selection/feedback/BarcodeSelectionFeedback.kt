// Stand-in for the capture SDK's BarcodeSelectionFeedback: the feedback given when a barcode is selected.
package com.belritra.datacapture.barcode.selection.feedback

import com.belritra.datacapture.core.common.feedback.Feedback

class BarcodeSelectionFeedback {
    var selection: Feedback = Feedback.defaultFeedback()

    companion object {
        @JvmStatic
        fun defaultFeedback() = BarcodeSelectionFeedback()
    }
}
