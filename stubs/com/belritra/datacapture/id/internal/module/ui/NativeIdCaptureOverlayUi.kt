// Stand-ins for the ID engine's overlay UI bindings: what the mobile document (mDL over Bluetooth)
// UI shows, and the listener through which the engine's overlay updates the overlay's views.
package com.belritra.datacapture.id.internal.module.ui

enum class NativeMdocUiState { HIDDEN, BLUETOOTH_DISABLED, READING }

interface NativeIdCaptureOverlayUiListener {
    fun updateMdocUiState(state: NativeMdocUiState)
    fun updateCloudScanningUiState(processingDocuments: Boolean)
}
