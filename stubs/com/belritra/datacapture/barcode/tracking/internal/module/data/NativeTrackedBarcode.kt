// Stand-in for the capture engine's tracked barcode under the tracking mode's older package: the same class as
// BarcodeBatch's engine one.
package com.belritra.datacapture.barcode.tracking.internal.module.data

typealias NativeTrackedBarcode = com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
