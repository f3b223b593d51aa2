// Stand-in for the capture SDK's older names of the tracking overlay: the same classes as BarcodeBatch's.
package com.belritra.datacapture.barcode.tracking.ui.overlay

typealias BarcodeTrackingBasicOverlay = com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
typealias BarcodeTrackingBasicOverlayListener =
    com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlayListener
typealias BarcodeTrackingBasicOverlayStyle = com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlayStyle
