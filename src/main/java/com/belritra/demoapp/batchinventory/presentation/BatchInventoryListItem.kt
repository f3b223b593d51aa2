/*
 * Models the two row kinds in the batch inventory list: section headers and scanned barcodes.
 */
package com.belritra.demoapp.batchinventory.presentation

sealed class BatchInventoryListItem {
    data class Header(val title: String, val count: Int) : BatchInventoryListItem()
    data class Item(val barcode: String, val symbology: String, val quantity: Int) : BatchInventoryListItem()
}
