/*
 * Holds one counted entry: either a single barcode with its symbology, or a cluster with parallel
 * barcode and symbology lists. A cluster's quantity defaults to 1.
 */
package com.belritra.demoapp.batchinventory.data

sealed interface BatchInventoryItem {
    val quantity: Int

    data class BatchInventoryBarcodeItem(
        val barcode: String,
        val symbology: String,
        override val quantity: Int
    ) : BatchInventoryItem

    data class BatchInventoryClusterItem(
        val barcodes: List<String>,
        val symbologies: List<String>,
        override val quantity: Int = 1
    ) : BatchInventoryItem
}
