/*
 * Holds the fields read from a scanned receipt as an adaptive-recognition result tagged RECEIPT.
 * fromNative copies each scalar field of the native result unchanged. It rebuilds each native line
 * item as a ReceiptScanningLineItem in the same order and collects them into an ArrayList. An
 * empty native list gives an empty lineItems list.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.data.NativeReceiptScanningResult

class ReceiptScanningResult(
    val storeName: String?,
    val storeCity: String?,
    val storeAddress: String?,
    val date: String?,
    val time: String?,
    val paymentPreTaxTotal: Float?,
    val paymentTax: Float?,
    val paymentTotal: Float?,
    val loyaltyNumber: Int?,
    val lineItems: ArrayList<ReceiptScanningLineItem>
) : AdaptiveRecognitionResult() {

    /**
     * Fixed for the class, so every instance reports RECEIPT whatever its fields hold.
     */
    override val resultType: AdaptiveRecognitionResultType = AdaptiveRecognitionResultType.RECEIPT

    companion object {
        fun fromNative(native: NativeReceiptScanningResult): ReceiptScanningResult {
            return ReceiptScanningResult(
                native.storeName,
                native.storeCity,
                native.storeAddress,
                native.date,
                native.time,
                native.paymentPreTaxTotal,
                native.paymentTax,
                native.paymentTotal,
                native.loyaltyNumber,
                native.lineItems.map {
                    // Each native item is copied field by field, so every entry in lineItems is a
                    // new wrapper object.
                    ReceiptScanningLineItem(
                        it.name,
                        it.unitPrice,
                        it.discount,
                        it.quantity,
                        it.totalPrice
                    )
                }.toArrayList()
            )
        }
    }
}
