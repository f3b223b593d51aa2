/*
 * A snapshot of what barcode count is tracking: single barcodes and clusters, each as a read-only
 * collection.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Cluster

data class BarcodeCountResults(
    val trackedBarcodes: Collection<Barcode>,
    val trackedClusters: Collection<Cluster>
)
