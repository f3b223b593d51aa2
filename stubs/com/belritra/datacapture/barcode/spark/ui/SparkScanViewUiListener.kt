// Stand-in for the capture SDK's listener of SparkScanView's buttons (here, the tap on the find button).
package com.belritra.datacapture.barcode.spark.ui

interface SparkScanViewUiListener {
    fun onBarcodeFindButtonTap(view: SparkScanView)
}
