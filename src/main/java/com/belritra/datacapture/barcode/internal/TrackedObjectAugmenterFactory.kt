/*
 * Creates a BarcodeTrackedObjectAugmenter for the given host on every forHost call; the native
 * pointer is not used.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter

internal class TrackedObjectAugmenterFactory : TrackedObjectAugmenter.Factory {

    override fun forHost(
        host: TrackedObjectAugmenter.Host,
        nativePtr: Long
    ): TrackedObjectAugmenter<*> = BarcodeTrackedObjectAugmenter(host)
}
