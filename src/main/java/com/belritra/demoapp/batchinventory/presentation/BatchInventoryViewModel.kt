/*
 * Connects the batch inventory use case to the screen by exposing its counting view, its scanned
 * items and its scanning controls. It also keeps the last UI event in saved state, so the event
 * survives process recreation. Scan results are collected in viewModelScope from construction
 * onward. The lifecycle bridge is built only on first access to observer. startScanning,
 * resumeScanning and reset run in coroutines launched in viewModelScope, so clearing the view
 * model cancels them.
 */
package com.belritra.demoapp.batchinventory.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.demoapp.api.barcodecount.BarcodeCountManager
import com.belritra.demoapp.api.barcodecount.BarcodeCountUiEvent
import com.belritra.demoapp.batchinventory.data.BatchInventoryItem
import com.belritra.demoapp.batchinventory.domain.BatchInventoryUseCase
import com.belritra.demoapp.core.ui.LifecycleObserverViewModel
import com.belritra.demoapp.scanning.ScanningUseCaseLifecycleBridge
import com.belritra.demoapp.scanning.lifecycleBridgeUsing

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Saved-state key that saveUiEvent writes and uiEventState reads.
 */
private const val LAST_UI_EVENT = "ui_event"

internal class BatchInventoryViewModel @Inject constructor(
    private val useCase: BatchInventoryUseCase,
    private val savedStateHandle: SavedStateHandle
) : BarcodeCountManager, LifecycleObserverViewModel() {

    override val observer: ScanningUseCaseLifecycleBridge by lazy {
        this.useCase.lifecycleBridgeUsing(this.viewModelScope)
    }

    init {
        // launchIn only drives the flow so that its upstream work runs; the emitted values are
        // discarded here.
        this.useCase.scanResults.launchIn(this.viewModelScope)
    }

    /**
     * Each access returns the saved-state flow for the key, which holds null until saveUiEvent
     * stores an event.
     */
    val uiEventState: StateFlow<BarcodeCountUiEvent?>
        get() = savedStateHandle.getStateFlow(LAST_UI_EVENT, null)

    // Newest scanned items first.
    val scanningResults: Flow<List<BatchInventoryItem>>
        get() = useCase.scannedItems.map { it.reversed() }

    override val barcodeCount: BarcodeCount?
        get() = useCase.barcodeCount

    override fun removeBarcodeCount() {
        useCase.removeBarcodeCount()
    }

    override fun onPermissionGranted() {
        viewModelScope.launch { useCase.startScanning() }
    }

    fun saveUiEvent(uiEvent: BarcodeCountUiEvent) {
        savedStateHandle[LAST_UI_EVENT] = uiEvent
    }

    fun resumeScanning() {
        viewModelScope.launch { useCase.resumeScanning() }
    }

    fun reset() {
        viewModelScope.launch { useCase.reset() }
    }

    fun clearList() {
        useCase.clear()
    }

    fun restoreBadge() {
        useCase.setAdditionalBarcodes()
    }

    fun onPause() {
        this.useCase.onPause()
    }
}
