/*
 * Rows of the batch list: a header with a title and count, or a barcode row with symbology and
 * quantity.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

sealed class BatchInventoryListItem {
    data class Header(val title: String, val count: Int) : BatchInventoryListItem()
    data class Item(val barcode: String, val symbology: String, val quantity: Int) : BatchInventoryListItem()
}
