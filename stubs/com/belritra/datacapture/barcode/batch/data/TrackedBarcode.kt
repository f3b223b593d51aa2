// Stand-in for the capture SDK's TrackedBarcode: a code that BarcodeBatch follows from frame to frame. Each member
// reads through TrackedBarcodeProxyAdapter to the engine's tracked barcode; its Barcode is made once.
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeProxy
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyCache

class TrackedBarcode internal constructor(
    impl: NativeTrackedBarcode
) : TrackedBarcodeProxy by TrackedBarcodeProxyAdapter(impl, ProxyCache()) {
    /** The tracker never gives an identifier twice, so it stays unique among the codes its mode tracks. */
    val globalId: Int
        get() = identifier
}
