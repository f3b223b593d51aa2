// Stand-in for the capture SDK's older name of the tracked barcode: the same class as BarcodeBatch's TrackedBarcode.
package com.belritra.datacapture.barcode.tracking.data

typealias TrackedBarcode = com.belritra.datacapture.barcode.batch.data.TrackedBarcode
