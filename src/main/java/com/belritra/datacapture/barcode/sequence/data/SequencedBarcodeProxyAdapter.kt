/*
 * Adapts a native sequenced barcode to SequencedBarcodeProxy: the tray order is read straight from
 * the native object, while the barcode goes through a proxy cache, which is handed a conversion
 * lambda.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Unless another cache is passed in, every adapter uses the shared globalProxyCache.
 */
internal class SequencedBarcodeProxyAdapter(
    private val _NativeSequencedBarcode: NativeSequencedBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : SequencedBarcodeProxy {

    override fun _impl(): NativeSequencedBarcode = _NativeSequencedBarcode

    override val barcode: Barcode
        get() {
            val barcode = _NativeSequencedBarcode.barcode
            // The lookup key is the NativeBarcode class, null and the native barcode instance.
            return proxyCache.getOrPut(NativeBarcode::class, null, barcode) {
                BarcodeNativeTypeFactory.convert(barcode)
            }
        }

    /**
     * Read from the native object on every access, not stored here.
     */
    override val orderOnTray: Int
        get() = _NativeSequencedBarcode.orderOnTray
}
