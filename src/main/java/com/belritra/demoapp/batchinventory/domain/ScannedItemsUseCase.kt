/*
 * Keeps one singleton store of scanned batch inventory items and publishes it through
 * scannedItems. Loose barcodes and live clusters sit in separate state flows. Each add or set
 * recomputes the published list in update(), which reduces loose counts by cluster occurrences and
 * then appends the live and saved clusters.
 */
package com.belritra.demoapp.batchinventory.domain

import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.batchinventory.data.BatchInventoryItem

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ScannedItemsUseCase @Inject constructor():
    ScannedItemsReader,
    ScannedItemsWriter {

    override val scannedItems = MutableStateFlow<List<BatchInventoryItem>>(emptyList())
    private val scannedBarcodes = MutableStateFlow<List<BatchInventoryItem.BatchInventoryBarcodeItem>>(emptyList())
    private val scannedClusters = MutableStateFlow<List<BatchInventoryItem.BatchInventoryClusterItem>>(emptyList())

    private var savedClusters: List<BatchInventoryItem.BatchInventoryClusterItem> = emptyList()

    override fun addBarcodeItems(items : List<BatchInventoryItem.BatchInventoryBarcodeItem>) {
        scannedBarcodes.update {
            // Appending and then merging keeps one entry per barcode. For example, an existing (A,
            // 2) plus a new (A, 1) becomes (A, 3), using the first symbology seen.
            it.plus(items).mergeDuplicateBarcodes()
        }
        update()
    }

    override fun setClusterItems(items: List<BatchInventoryItem.BatchInventoryClusterItem>) {
        // The new clusters replace the previous ones instead of being added to them.
        scannedClusters.value = items
        update()
    }

    // Barcodes already counted inside clusters are subtracted from the loose barcode quantities.
    private fun update() {
        val clusteredBarcodeOccurrences = scannedClusters
            .value
            .flatMap { cluster -> cluster.barcodes }
            .groupingBy { barcode -> barcode }
            .eachCount()
        val notClusteredBarcodes = scannedBarcodes.value.mapNotNull { item ->
            val occurrencesInClusters = clusteredBarcodeOccurrences[item.barcode] ?: 0
            // For example, loose A with quantity 3 that appears in two clusters keeps a quantity
            // of 1. If A appears in three clusters, the result is 0 and the item is dropped.
            val newQuantity = item.quantity - occurrencesInClusters
            if (newQuantity > 0) item.copy(quantity = newQuantity) else null
        }
        // The order is loose barcodes first, then live clusters, then saved clusters.
        scannedItems.value = notClusteredBarcodes + scannedClusters.value + savedClusters
    }

    private fun List<BatchInventoryItem.BatchInventoryBarcodeItem>.mergeDuplicateBarcodes(): List<BatchInventoryItem.BatchInventoryBarcodeItem> {
        return this.groupBy { it.barcode }
            .map { (barcode, items) ->
                BatchInventoryItem.BatchInventoryBarcodeItem(
                    barcode, items.first().symbology, items.sumOf { it.quantity }
                )
            }
    }

    /**
     * Resets the published list directly, because update() is not called here.
     */
    override fun clear() {
        scannedItems.value = emptyList()
        savedClusters = emptyList()
        scannedBarcodes.value = emptyList()
        scannedClusters.value = emptyList()
    }

    /**
     * Each cluster is stored with quantity 1. update() is not called, so the saved clusters show
     * up only after the next add or set.
     */
    fun saveCurrentlyTrackedClusters(currentlyTrackedClusters: List<Cluster>) {
        savedClusters = savedClusters + currentlyTrackedClusters.map { cluster ->
            BatchInventoryItem.BatchInventoryClusterItem(
                cluster.barcodes.map { it.printableData() },
                cluster.barcodes.map { it.symbology.name },
                1
            )
        }
    }

}
