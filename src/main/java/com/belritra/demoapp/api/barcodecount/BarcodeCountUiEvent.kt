/*
 * Taps on the screen's exit, list and single-scan buttons. Each one is a parcelable singleton
 * object, so it can be stored in a Bundle.
 */
package com.belritra.demoapp.api.barcodecount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BarcodeCountUiEvent {
    @Parcelize object ExitButtonTapped : BarcodeCountUiEvent, Parcelable
    @Parcelize object ListButtonTapped : BarcodeCountUiEvent, Parcelable
    @Parcelize object SingleScanButtonTapped : BarcodeCountUiEvent, Parcelable
}
