/*
 * Wraps one NativeCustomBarcode and answers each proxy getter by reading that native object on
 * every call. Only the label-field-definition view is fetched once, at construction, and then
 * reused.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeCustomBarcode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Adapter that exposes a [NativeCustomBarcode] through [CustomBarcodeProxy].
 */
class CustomBarcodeProxyAdapter(
    private val nativeBarcode: NativeCustomBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : CustomBarcodeProxy {
    /**
     * Computed once here so that every call to _labelFieldDefinitionImpl returns this same object
     * instead of converting again.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition = nativeBarcode.asLabelFieldDefinition()

    override fun _impl(): NativeCustomBarcode = nativeBarcode
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val name: String
        get() = nativeBarcode.name

    override val numberOfMandatoryInstances: Int?
        get() = nativeBarcode.numberOfMandatoryInstances

    override val valueRegexes: List<String>
        get() = nativeBarcode.patterns

    override val isOptional: Boolean
        get() = nativeBarcode.isOptional
}
