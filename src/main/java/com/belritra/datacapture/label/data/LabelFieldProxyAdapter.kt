/*
 * Wraps a native label field behind the LabelFieldProxy interface. Each scalar property is read
 * straight from the native object on every access and never stored here. Barcode and date values
 * go a different way: the native value is handed to the proxy cache's getOrPut together with a
 * converter that builds the public wrapper. No wrapper is created when the native field has no
 * such value.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.label.internal.BarcodeConverter
import com.belritra.datacapture.label.internal.LabelDateResultConverter
import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * proxyCache defaults to globalProxyCache, so every adapter built without this argument uses that
 * same cache instance.
 */
internal class LabelFieldProxyAdapter(
    private val nativeField: NativeLabelField,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelFieldProxy {

    override fun _impl(): NativeLabelField {
        return nativeField
    }

    override val name: String
        get() = nativeField.name

    override val state: LabelFieldState
        get() = nativeField.state

    override val type: LabelFieldType
        get() = nativeField.type

    override val text: String?
        get() = nativeField.text

    override val isRequired: Boolean
        get() = nativeField.isRequired

    override val predictedLocation: Quadrilateral
        get() = nativeField.predictedLocation

    /**
     * This is null when the native field carries no barcode, and the cache is then not consulted.
     */
    override val barcode: Barcode?
        get() = nativeField.barcode?.let {
            // The native barcode is the key and BarcodeConverter the factory; the cast to Barcode
            // throws ClassCastException if the cache returns another type.
            proxyCache.getOrPut(
                NativeBarcode::class,
                null,
                it,
                BarcodeConverter(it)
            ) as Barcode
        }

    override fun asDate(): LabelDateResult? {
        // This is null when the native field has no date; otherwise it goes through the cache like
        // barcode, keyed by the native date result with LabelDateResultConverter.
        return nativeField.date?.let {
            proxyCache.getOrPut(
                NativeLabelDateResult::class,
                null,
                it,
                LabelDateResultConverter(it)
            ) as LabelDateResult
        }
    }

    override fun toJson(): String {
        return nativeField.toJson()
    }
}
