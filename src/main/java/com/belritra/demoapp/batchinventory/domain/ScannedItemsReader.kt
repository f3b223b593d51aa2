/*
 * Read-only side of the scanned item store, published as a flow.
 */
package com.belritra.demoapp.batchinventory.domain

import com.belritra.demoapp.batchinventory.data.BatchInventoryItem

import kotlinx.coroutines.flow.Flow

interface ScannedItemsReader {
    val scannedItems : Flow<List<BatchInventoryItem>>
}
