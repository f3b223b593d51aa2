/*
 * Write side paired with ScannedItemsReader; ScannedItemsUseCase implements both, so these calls
 * change the list it publishes.
 */
package com.belritra.demoapp.batchinventory.domain

import com.belritra.demoapp.batchinventory.data.BatchInventoryItem

interface ScannedItemsWriter {
    fun addBarcodeItems(items : List<BatchInventoryItem.BatchInventoryBarcodeItem>)
    fun setClusterItems(items: List<BatchInventoryItem.BatchInventoryClusterItem>)
    fun clear()
}
