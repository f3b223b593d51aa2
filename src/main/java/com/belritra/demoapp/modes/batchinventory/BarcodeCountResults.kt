/*
 * Bundles the tracked barcodes and the tracked clusters into one value so they can be passed on
 * together.
 */
package com.belritra.demoapp.modes.batchinventory

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Cluster

data class BarcodeCountResults(
    val trackedBarcodes: Collection<Barcode>,
    val trackedClusters: Collection<Cluster>
)
