/*
 * Publishes a stream of overlay changes, each carrying new and previous overlays.
 */
package com.belritra.demoapp.idscanning

import kotlinx.coroutines.flow.Flow

interface IdCaptureOverlayProvider {

    val overlayChanges: Flow<IdCaptureOverlay>

}
