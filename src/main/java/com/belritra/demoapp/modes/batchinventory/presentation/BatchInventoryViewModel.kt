/*
 * Runs a barcode counting scan and turns its callbacks into a list of scanned items for the
 * screen. onScan pushes each session's barcodes and clusters into a one-slot shared flow. The init
 * pipeline records the current clusters, drops barcodes already tracked or with no printable data,
 * builds items from the rest and merges them into scannedBarcodes. update() then rebuilds
 * scannedItems from standalone barcodes, current clusters and clusters saved on pause. Lifecycle
 * calls must follow onStart, onResume, onPause, onStop: start applies settings, registers the
 * listener and sets the mode; pause saves clusters and disables capture; stop unregisters.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import android.content.Context
import java.lang.ref.WeakReference
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountListener
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.modes.batchinventory.BarcodeCountResults
import com.belritra.demoapp.modes.batchinventory.data.BatchInventoryItem
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySettingsProvider
import com.belritra.demoapp.scanning.camera.CameraRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BatchInventoryViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val batchInventorySettingsProvider: BatchInventorySettingsProvider
) : ViewModel(), BarcodeCountListener {
    /**
     * Held weakly so this view model does not keep a created view and its context alive; the
     * overlay getter yields null once the view is collected.
     */
    private var overlayRef: WeakReference<BarcodeCountView>? = null
    private var overlay: BarcodeCountView?
        get() = overlayRef?.get()
        set(value) {
            overlayRef = value?.let { WeakReference(it) }
        }

    /**
     * Created on first use with default settings; startScanning applies the real settings before
     * the mode is set.
     */
    val api: BarcodeCount by lazy {
        BarcodeCount.forDataCaptureContext(DataCaptureContext.sharedInstance, BarcodeCountSettings())
    }

    override fun onObservationStarted(count: BarcodeCount) {
        super.onObservationStarted(count)
    }

    override fun onObservationStopped(count: BarcodeCount) {
        super.onObservationStopped(count)
    }

    override fun onSessionUpdated(count: BarcodeCount, session: BarcodeCountSession, data: FrameData) {
        super.onSessionUpdated(count, session, data)
    }

    /**
     * Grows on every startScanning and restoreBadge call and is handed to the api as additional
     * barcodes; only reset empties it.
     */
    private val savedBarcodes = mutableListOf<Barcode>()

    /**
     * For a single barcode trackedBarcodes holds one element; for a cluster it holds every barcode
     * of that cluster.
     */
    private data class TrackedItems(
        val trackedBarcodes: List<Barcode>,
        val batchInventoryItem: BatchInventoryItem
    )

    /**
     * Values are barcode data; filterOutAlreadyTrackedBarcodes matches incoming data against them,
     * so the same data is counted once until the map is cleared.
     */
    internal val uniqueTrackedBarcodes: MutableMap<Barcode, String?> = mutableMapOf()
    /**
     * Latest clusters from the session, written by the pipeline and copied into savedClusters on
     * pause.
     */
    internal var currentlyTrackedClusters: List<Cluster> = emptyList()

    private val scannedItems = MutableStateFlow<List<BatchInventoryItem>>(emptyList())
    private val scannedBarcodes =
        MutableStateFlow<List<BatchInventoryItem.BatchInventoryBarcodeItem>>(emptyList())
    private val scannedClusters =
        MutableStateFlow<List<BatchInventoryItem.BatchInventoryClusterItem>>(emptyList())
    /**
     * Appended to on each pause and kept across scans until clearList or reset.
     */
    private var savedClusters: List<BatchInventoryItem.BatchInventoryClusterItem> = emptyList()

    /**
     * No replay and one extra slot, so tryEmit never suspends; if the collector is still busy and
     * the slot is full, tryEmit returns false and that result is dropped.
     */
    private val results = MutableSharedFlow<BarcodeCountResults>(extraBufferCapacity = 1)

    /**
     * Reversed so the newest entries come first: saved clusters, then current clusters, then
     * standalone barcodes.
     */
    val scanningResults: Flow<List<BatchInventoryItem>> get() = scannedItems.map { it.reversed() }

    init {
        DataCaptureContext.sharedInstance.setFrameSource(cameraRepository.camera)

        // Clusters are recorded before any filter, so they stay current even when every barcode is
        // filtered out; distinctUntilChanged compares TrackedItems lists, so an unchanged repeated
        // scan adds no quantity.
        viewModelScope.launch {
            results
                .setCurrentlyTrackedClusters()
                .filterOutAlreadyTrackedBarcodes()
                .filterOutEmptyBarcodes()
                .map { it.toItemsListAndSetTrackedClusters() }
                .distinctUntilChanged()
                .filterNot { it.isEmpty() }
                .onEach { batchInventoryItems -> addBarcodeItemsToList(batchInventoryItems) }
                .collect()
        }
    }

    private fun BarcodeCountResults.toItemsListAndSetTrackedClusters(): List<TrackedItems> {
        val results = trackedBarcodes.map {
            TrackedItems(
                trackedBarcodes = listOf(it),
                batchInventoryItem = BatchInventoryItem.BatchInventoryBarcodeItem(
                    barcode = it.printableData(),
                    symbology = it.symbology.name,
                    quantity = 1
                )
            )
        } + trackedClusters.map {
            TrackedItems(
                trackedBarcodes = it.barcodes,
                batchInventoryItem = BatchInventoryItem.BatchInventoryClusterItem(
                    barcodes = it.barcodes.map { it.printableData() },
                    symbologies = it.barcodes.map { it.symbology.name },
                    quantity = 1
                )
            )
        }
        // Replaced rather than accumulated, so scannedClusters holds only the clusters of the
        // latest result, including an empty list.
        scannedClusters.value = results.mapNotNull { it.batchInventoryItem as? BatchInventoryItem.BatchInventoryClusterItem }
        update()
        return results
    }

    private fun update() {
        // Standalone counts are reduced by how often each barcode appears inside current clusters.
        // Example: A has quantity 3 and the clusters hold A, A, B; A shows 1, and B with quantity
        // 1 drops to 0 and is omitted. scannedBarcodes itself is left unchanged.
        val clusterBarcodes = scannedClusters.value.flatMap { it.barcodes }
        val countMap: Map<String, Int> = clusterBarcodes.groupingBy { it }.eachCount()

        val barcodes = scannedBarcodes.value.mapNotNull { item ->
            val quantity = countMap[item.barcode] ?: 0
            val updatedQuantity = item.quantity - quantity
            if (updatedQuantity > 0) {
                item.copy(quantity = updatedQuantity)
            } else {
                null
            }
        }
        scannedItems.value = barcodes + scannedClusters.value + savedClusters
    }

    private fun addBarcodeItemsToList(trackedItems: List<TrackedItems>) {
        val results =
            trackedItems.map { it.batchInventoryItem }.filterIsInstance<BatchInventoryItem.BatchInventoryBarcodeItem>()
        // Merging with the old list means the same barcode data sums its quantities instead of
        // adding a second row.
        scannedBarcodes.update { oldList -> (oldList + results).mergeDuplicateBarcodes() }
        update()
        // Only the first barcode of each entry is recorded, so for a cluster its other barcodes
        // are not filtered on later scans.
        trackedItems.forEach {
            uniqueTrackedBarcodes[it.trackedBarcodes.first()] = it.trackedBarcodes.first().data
        }
    }

    private fun List<BatchInventoryItem.BatchInventoryBarcodeItem>.mergeDuplicateBarcodes(): List<BatchInventoryItem.BatchInventoryBarcodeItem> {
        // groupBy keeps first-occurrence order and the first item's symbology. Example: A:1, B:1,
        // A:1 becomes A:2, B:1.
        return this
            .groupBy { it.barcode }
            .map { (barcode, items) ->
                BatchInventoryItem.BatchInventoryBarcodeItem(
                    barcode = barcode,
                    symbology = items.first().symbology,
                    quantity = items.sumOf { it.quantity }
                )
            }
    }

    fun removeBarcodeCount() {
        DataCaptureContext
            .sharedInstance
            .removeCurrentMode()
    }

    fun createView(
        context: Context,
        barcodeCount: BarcodeCount,
        barcodeCountViewListener: BarcodeCountViewListener,
        barcodeCountViewUiListener: BarcodeCountViewUiListener
    ): BarcodeCountView {
        // Detaches the previous view's listener so only the new view reports events.
        overlay?.listener = null

        val view = BarcodeCountView.newInstance(
            context,
            DataCaptureContext.sharedInstance,
            barcodeCount,
            BarcodeCountViewStyle.ICON
        ).apply {
            // Both listeners come from the caller; this class only stores the view.
            listener = barcodeCountViewListener
            uiListener = barcodeCountViewUiListener
            shouldShowHints = true
            shouldShowListButton = true
            shouldShowExitButton = true
            shouldShowUserGuidanceView = true
            shouldShowShutterButton = true
            shouldShowScanAreaGuides = false
            shouldShowClearHighlightsButton = false
        }
        overlay = view
        return view
    }

    fun resumeScanning() {
        viewModelScope.launch {
            cameraRepository.enable()
            api.isEnabled = true
        }
    }

    /**
     * Clears the api's state and additional barcodes, then savedBarcodes, then every list;
     * clearList runs last inside the same coroutine.
     */
    fun reset() {
        viewModelScope.launch {
            api.reset()
            cameraRepository.enable()
            api.clearAdditionalBarcodes()
            savedBarcodes.clear()
            clearList()
        }
    }

    /**
     * Unlike reset, leaves savedBarcodes and the api's additional barcodes in place.
     */
    fun clearList() {
        scannedItems.value = emptyList()
        savedClusters = emptyList()
        scannedBarcodes.value = emptyList()
        scannedClusters.value = emptyList()
        uniqueTrackedBarcodes.clear()
        currentlyTrackedClusters = emptyList()
    }

    fun restoreBadge() {
        // Moves tracked barcodes into savedBarcodes and passes the whole list to the api; clearing
        // the map afterwards stops their data from being filtered on later scans.
        savedBarcodes += uniqueTrackedBarcodes.keys.toList()
        api.additionalBarcodes = savedBarcodes
        uniqueTrackedBarcodes.clear()
    }

    // region Lifecycle

    fun onStart() {
        startScanning()
    }

    private fun startScanning() {
        viewModelScope.launch {
            // Settings are applied and the listener added before the mode is set and the camera
            // enabled, so the first scans use these settings and reach onScan.
            api.applySettings(batchInventorySettingsProvider.createBarcodeCountSettings())
            api.addListener(this@BatchInventoryViewModel)
            DataCaptureContext.sharedInstance.setMode(api)
            cameraRepository.updateSettings(BarcodeCount.createRecommendedCameraSettings())
            cameraRepository.enable()
            // Same hand-over as restoreBadge, run on every start.
            savedBarcodes += uniqueTrackedBarcodes.keys.toList()
            api.additionalBarcodes = savedBarcodes
            uniqueTrackedBarcodes.clear()
            uniqueTrackedBarcodes.clear()
        }
    }

    fun onResume() {
        resumeScanning()
    }

    fun onPause() {
        viewModelScope.launch {
            // Clusters are saved before capture is disabled so they stay in scannedItems while
            // paused.
            saveCurrentlyTrackedClusters(currentlyTrackedClusters)
            api.isEnabled = false
            cameraRepository.pause()
        }
    }

    private fun saveCurrentlyTrackedClusters(currentlyTrackedClusters: List<Cluster>) {
        // Each cluster becomes one item with quantity 1.
        savedClusters += currentlyTrackedClusters.map {
            BatchInventoryItem.BatchInventoryClusterItem(
                barcodes = it.barcodes.map { it.printableData() },
                symbologies = it.barcodes.map { it.symbology.name },
                quantity = 1
            )
        }
    }

    fun onStop() {
        viewModelScope.launch {
            // Unregisters before disabling the camera, so no further onScan calls reach the flow.
            api.removeListener(this@BatchInventoryViewModel)
            cameraRepository.disable()
        }
    }

    // endregion

    // region Results

    override fun onScan(mode: BarcodeCount, session: BarcodeCountSession, data: FrameData) {
        super.onScan(mode, session, data)
        Analytics.logScan()
        // tryEmit is used because this callback is not a coroutine and cannot suspend.
        results.tryEmit(BarcodeCountResults(session.recognizedBarcodes, session.recognizedClusters))
    }

    private fun Flow<BarcodeCountResults>.setCurrentlyTrackedClusters(): Flow<BarcodeCountResults> {
        return this.map {
            // Side effect on the collecting coroutine; the value passes through unchanged.
            currentlyTrackedClusters = it.trackedClusters.toList()
            it
        }
    }

    private fun Flow<BarcodeCountResults>.filterOutAlreadyTrackedBarcodes(): Flow<BarcodeCountResults> {
        return this.map {
            BarcodeCountResults(
                it.trackedBarcodes.filter { barcode ->
                    !uniqueTrackedBarcodes.values.contains(barcode.data)
                },
                it.trackedClusters
            )
        }
    }

    private fun Flow<BarcodeCountResults>.filterOutEmptyBarcodes(): Flow<BarcodeCountResults> {
        return this.map {
            BarcodeCountResults(
                it.trackedBarcodes.filter { barcode -> barcode.printableData().isNotEmpty() },
                it.trackedClusters
            )
        }
    }

    // endregion
}
