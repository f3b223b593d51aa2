/*
 * Tap action that reports a find-button tap, with the presenter's SparkScan view, to the
 * presenter's UI listener, and does nothing without a listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class FindButtonTapAction(
    private val presenter: SparkScanViewPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.uiListener?.onBarcodeFindButtonTap(presenter.sparkScanView)
    }
}
