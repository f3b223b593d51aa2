// Stand-in for the capture SDK's older names of the tracking mode: the same classes as BarcodeBatch's.
package com.belritra.datacapture.barcode.tracking.capture

typealias BarcodeTracking = com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
typealias BarcodeTrackingSettings = com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
typealias BarcodeTrackingSession = com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
typealias BarcodeTrackingListener = com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener

/** The kind of scene the tracker is tuned for. */
enum class BarcodeTrackingScenario { A, B }
