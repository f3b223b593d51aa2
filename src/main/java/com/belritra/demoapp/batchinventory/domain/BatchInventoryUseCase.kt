/*
 * Turns barcode-count scan results into batch inventory items and passes them to the scanned items
 * use case. Each emission collected from scanResults records the current clusters, drops barcodes
 * already recorded or with empty printable data, and builds one item per barcode and per cluster.
 * Non-empty, changed lists add their barcode items and remember the first barcode of each item.
 * setAdditionalBarcodes, also run by startScanning, moves the remembered barcodes into
 * savedBarcodes and hands the full list to the barcode count use case. clear and reset drop all of
 * this state.
 */
package com.belritra.demoapp.batchinventory.domain

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.demoapp.api.barcodecount.BarcodeCountManager
import com.belritra.demoapp.api.barcodecount.BarcodeCountResults
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.batchinventory.data.BatchInventoryItem
import com.belritra.demoapp.scanning.ScanningUseCase
import com.belritra.demoapp.scanning.barcodecount.BarcodeCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Use case to handle scan results filtering and processing for batch inventory.
 */
class BatchInventoryUseCase @Inject constructor(
    private val barcodeCountUseCase: BarcodeCountUseCase,
    private val scannedItemsUseCase: ScannedItemsUseCase,
) : ScanningUseCase, ScannedItemsReader, BarcodeCountManager {

    /**
     * Grows across calls to setAdditionalBarcodes and is emptied only by clear().
     */
    private val savedBarcodes = mutableListOf<Barcode>()
    /**
     * Keys feed savedBarcodes. Values are the data strings that filterOutAlreadyTrackedBarcodes
     * checks, so duplicates are found by data, not by Barcode equality.
     */
    private val uniqueTrackedBarcodes = mutableMapOf<Barcode, String>()

    /**
     * Replaced on every emission and handed to the scanned items use case in onPause.
     */
    private var currentlyTrackedClusters = listOf<Cluster>()

    /**
     * Each access builds a new flow, and its side effects run only while it is collected. Clusters
     * are recorded before any filtering. distinctUntilChanged compares the TrackedItems lists by
     * data-class equality.
     */
    val scanResults: Flow<*>
        get() = barcodeCountUseCase.results
            .setCurrentlyTrackedClusters()
            .filterOutAlreadyTrackedBarcodes()
            .filterOutEmptyBarcodes()
            .map { it.toItemsListAndSetTrackedClusters() }
            .distinctUntilChanged()
            .filterNot { it.isEmpty() }
            .onEach { it.addBarcodeItemsToList() }

    override val barcodeCount: BarcodeCount
        get() = barcodeCountUseCase.barcodeCount

    override val scannedItems: Flow<List<BatchInventoryItem>>
        get() = scannedItemsUseCase.scannedItems

    /**
     * For example, 2 new barcodes and 1 cluster of 3 barcodes give 3 items, each with count 1.
     */
    private fun BarcodeCountResults.toItemsListAndSetTrackedClusters(): List<TrackedItems> {
        val barcodeItems = trackedBarcodes.map { barcode ->
            TrackedItems(
                listOf(barcode),
                BatchInventoryItem.BatchInventoryBarcodeItem(
                    barcode.printableData(),
                    barcode.symbology.name,
                    1
                )
            )
        }

        val clusterItems = trackedClusters.map { cluster ->
            val barcodeData = cluster.barcodes.map { it.printableData() }
            val symbologies = cluster.barcodes.map { it.symbology.name }

            TrackedItems(
                cluster.barcodes,
                BatchInventoryItem.BatchInventoryClusterItem(
                    barcodeData,
                    symbologies,
                    1
                )
            )
        }

        // Runs before distinctUntilChanged and the empty check, so every emission reports its
        // clusters even if it is later dropped. The cast holds because clusterItems only holds
        // cluster items.
        scannedItemsUseCase.setClusterItems(clusterItems.map { it.batchInventoryItem as BatchInventoryItem.BatchInventoryClusterItem })

        return barcodeItems + clusterItems
    }

    private fun List<TrackedItems>.addBarcodeItemsToList() {
        val batchInventoryItems = this.map { it.batchInventoryItem }
        // Only single-barcode items are added here; cluster items go through setClusterItems
        // instead.
        scannedItemsUseCase.addBarcodeItems(batchInventoryItems.filterIsInstance<BatchInventoryItem.BatchInventoryBarcodeItem>())

        // For cluster items only the first barcode is remembered, so later single barcodes with
        // that data are filtered out as well.
        uniqueTrackedBarcodes.putAll(this.map { it.trackedBarcodes.first() to it.trackedBarcodes.first().data })
    }

    override suspend fun startScanning() {
        barcodeCountUseCase.startScanning()
        // Carries barcodes remembered in the last session into the additional barcodes before this
        // one collects new ones.
        setAdditionalBarcodes()
        uniqueTrackedBarcodes.clear()
    }

    override suspend fun pauseScanning() = barcodeCountUseCase.pauseScanning()

    override suspend fun resumeScanning() = barcodeCountUseCase.resumeScanning()

    override suspend fun stopScanning() = barcodeCountUseCase.stopScanning()

    override fun removeBarcodeCount() {
        barcodeCountUseCase.removeBarcodeCount()
    }

    fun clear() {
        scannedItemsUseCase.clear()
        savedBarcodes.clear()
        uniqueTrackedBarcodes.clear()
        currentlyTrackedClusters = listOf()
    }

    suspend fun reset() {
        // Resets the underlying scanning and its additional barcodes before the local state is
        // dropped.
        barcodeCountUseCase.resetScanning()
        barcodeCountUseCase.clearAdditionalBarcodes()
        clear()
    }

    fun setAdditionalBarcodes() {
        // savedBarcodes is only cleared by clear(), so the full accumulated list is passed each time.
        savedBarcodes += uniqueTrackedBarcodes.keys.toList()
        // The list is passed after the new keys are appended.
        barcodeCountUseCase.setAdditionalBarcodes(savedBarcodes)
        // Emptied so the same barcodes are not appended to savedBarcodes again on the next call.
        uniqueTrackedBarcodes.clear()
    }

    fun onPause() {
        scannedItemsUseCase.saveCurrentlyTrackedClusters(currentlyTrackedClusters)
    }

    private fun Flow<BarcodeCountResults>.filterOutAlreadyTrackedBarcodes(): Flow<BarcodeCountResults> {
        // Only trackedBarcodes is filtered; clusters pass through unchanged.
        return map { barcodeCountResults ->
            val filteredList = barcodeCountResults.trackedBarcodes.filterNot { barcode ->
                // Drop barcodes whose data has already been tracked
                uniqueTrackedBarcodes.values.contains(barcode.data)
            }

            BarcodeCountResults(filteredList, barcodeCountResults.trackedClusters)
        }
    }

    private fun Flow<BarcodeCountResults>.filterOutEmptyBarcodes(): Flow<BarcodeCountResults> {
        // Barcodes whose printable data is an empty string never become items.
        return map { barcodeCountResults ->
            val filteredList = barcodeCountResults.trackedBarcodes.filterNot { barcode ->
                barcode.printableData().isEmpty()
            }

            BarcodeCountResults(filteredList, barcodeCountResults.trackedClusters)
        }
    }

    private fun Flow<BarcodeCountResults>.setCurrentlyTrackedClusters(): Flow<BarcodeCountResults> {
        return map { barcodeCountResults ->
            currentlyTrackedClusters = barcodeCountResults.trackedClusters.toList()
            barcodeCountResults
        }
    }

    /**
     * Pairs the source barcodes with the item built from them, so addBarcodeItemsToList can
     * remember the barcodes after building the items.
     */
    private data class TrackedItems(
        val trackedBarcodes: List<Barcode>,
        val batchInventoryItem: BatchInventoryItem
    )
}
