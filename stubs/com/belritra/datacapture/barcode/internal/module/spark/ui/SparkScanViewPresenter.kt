// Stand-in for the capture SDK's presenter of SparkScanView: the view it serves and the view's UI listener.
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewUiListener

class SparkScanViewPresenter(val sparkScanView: SparkScanView) {
    var uiListener: SparkScanViewUiListener? = null
}
