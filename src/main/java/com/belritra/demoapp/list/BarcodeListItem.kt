/*
 * One list row: a barcode and how many times it was scanned.
 */
package com.belritra.demoapp.list

import com.belritra.datacapture.barcode.data.Barcode

data class BarcodeListItem(
    val barcode: Barcode,
    val amount: Int,
)
