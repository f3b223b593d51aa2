/*
 * Wraps a native tracked barcode behind the TrackedBarcodeProxy interface. Every property and
 * method forwards to the native object on each call, so nothing is copied or stored in the
 * adapter. Only the barcode getter adds logic, reusing public Barcode wrappers through a proxy
 * cache.
 */
package com.belritra.datacapture.barcode.tracking.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class TrackedBarcodeProxyAdapter(
    private val _NativeTrackedBarcode: NativeTrackedBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : TrackedBarcodeProxy {

    override fun getAnchorPosition(anchor: Anchor): Point =
        _NativeTrackedBarcode.getAnchorPosition(anchor)

    override val barcode: Barcode
        get() {
            val nativeBarcode = _NativeTrackedBarcode.getBarcode()
            // Reuse the cached public wrapper for this native barcode, creating it on first access.
            return proxyCache.getOrPut(NativeBarcode::class, null, nativeBarcode) {
                BarcodeNativeTypeFactory.convert(nativeBarcode)
            }
        }

    override val identifier: Int
        get() = _NativeTrackedBarcode.identifier

    override val location: Quadrilateral
        get() = _NativeTrackedBarcode.location

    override val predictedLocation: Quadrilateral
        get() = _NativeTrackedBarcode.getPredictedLocation()

    override val shouldAnimateFromPreviousToNextState: Boolean
        get() = _NativeTrackedBarcode.shouldAnimateFromPreviousToNextState()

    /**
     * The JSON comes entirely from the native object; the adapter adds no fields of its own.
     */
    override fun toJson(): String = _NativeTrackedBarcode.toJson()

    /**
     * Returns the exact native object given to the constructor, not a copy.
     */
    override fun _impl(): NativeTrackedBarcode = _NativeTrackedBarcode
}
