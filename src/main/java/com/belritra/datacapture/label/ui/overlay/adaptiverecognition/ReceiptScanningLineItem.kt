/*
 * One receipt line; quantity is always present, the other fields may be null.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

class ReceiptScanningLineItem(

    val name: String?,
    val unitPrice: Float?,
    val discount: Float?,
    val quantity: Float,
    val totalPrice: Float?
)
