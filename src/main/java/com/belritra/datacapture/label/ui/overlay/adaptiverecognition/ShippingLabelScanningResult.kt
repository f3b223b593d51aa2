/*
 * Holds the fields read from a shipping label as an adaptive-recognition result tagged
 * SHIPPING_LABEL. fromNative converts the native barcode list through BarcodeNativeTypeFactory
 * into an ArrayList. It passes the string fields across unchanged and maps the native carrier with
 * toCarrier. Tracking id, receiver name, street, city and postal code are non-null, while company,
 * state and country may be null.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.data.NativeShippingLabelScanningResult

class ShippingLabelScanningResult(
    val barcodes: ArrayList<Barcode>,
    val trackingId: String,
    val receiverFullName: String,
    val receiverCompany: String?,
    val receiverStreet: String,
    val receiverCity: String,
    val receiverState: String?,
    val receiverPostalCode: String,
    val receiverCountry: String?,
    val carrier: Carrier
) : AdaptiveRecognitionResult() {

    /**
     * Constant for the class, so every instance reports SHIPPING_LABEL whatever its fields hold.
     */
    override val resultType: AdaptiveRecognitionResultType = AdaptiveRecognitionResultType.SHIPPING_LABEL

    companion object {
        fun fromNative(native: NativeShippingLabelScanningResult): ShippingLabelScanningResult {
            return ShippingLabelScanningResult(
                BarcodeNativeTypeFactory.convertNativeBarcodeList(native.barcodes).toArrayList(),
                native.trackingId,
                native.receiverFullName,
                native.receiverCompany,
                native.receiverStreet,
                native.receiverCity,
                native.receiverState,
                native.receiverPostalCode,
                native.receiverCountry,
                native.carrier.toCarrier()
            )
        }
    }
}
