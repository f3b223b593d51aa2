/*
 * Connects the list-building scanning use case to the screen. From construction, the use case's
 * scan-result stream is collected in viewModelScope. Its item list is exposed newest first.
 * Starting and pausing scanning each run as coroutines in that same scope, and scanning starts
 * only from the permission-granted callback.
 */
package com.belritra.demoapp.listbuilding.presentation

import androidx.lifecycle.viewModelScope
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.demoapp.core.ui.LifecycleObserverViewModel
import com.belritra.demoapp.listbuilding.data.ListBuildingItem
import com.belritra.demoapp.listbuilding.domain.ListBuildingUseCase
import com.belritra.demoapp.scanning.ScanningUseCaseLifecycleBridge
import com.belritra.demoapp.scanning.lifecycleBridgeUsing
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ListBuildingViewModel @Inject constructor(
    private val useCase: ListBuildingUseCase
): LifecycleObserverViewModel() {

    /**
     * Lazy, so the bridge is built on first access and tied to viewModelScope.
     */
    override val observer: ScanningUseCaseLifecycleBridge by lazy {
        useCase.lifecycleBridgeUsing(scope = viewModelScope)
    }

    /**
     * The use case itself is returned as the feedback delegate.
     */
    val feedbackDelegate: SparkScanFeedbackDelegate get() = useCase

    init {
        // Collection is cancelled when viewModelScope ends, so results flow only while the view
        // model lives.
        useCase.scanResults.launchIn(viewModelScope)
    }

    // Most recently scanned items first.
    val scanningResults: Flow<List<ListBuildingItem>>
        get() = useCase.scannedItems.map { it.reversed() }

    override fun onPermissionGranted() {
        viewModelScope.launch { useCase.startScanning() }
    }

    fun removeItem(item: ListBuildingItem) { useCase.removeItem(item) }

    fun clearList() { useCase.clear() }

    fun pauseScanning() {
        viewModelScope.launch { useCase.pauseScanning() }
    }
}
