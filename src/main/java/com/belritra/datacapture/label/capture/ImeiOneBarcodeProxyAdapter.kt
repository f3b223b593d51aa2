/*
 * Implements the IMEI-one proxy over a native barcode. Each property getter reads straight from
 * the wrapped native object on every access. The label-field view is computed once, when the
 * adapter is built.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeImeiOneBarcode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ImeiOneBarcodeProxyAdapter(
    private val _NativeImeiOneBarcode: NativeImeiOneBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ImeiOneBarcodeProxy {

    /**
     * Converted once at construction, so every _labelFieldDefinitionImpl call returns the same
     * object instead of converting again.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition =
        _NativeImeiOneBarcode.asLabelFieldDefinition()

    override fun _impl(): NativeImeiOneBarcode = _NativeImeiOneBarcode

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val name: String
        get() = _NativeImeiOneBarcode.name

    override val numberOfMandatoryInstances: Int?
        get() = _NativeImeiOneBarcode.numberOfMandatoryInstances

    /**
     * Returns the native pattern list, which the builder only sets when valueRegexes was
     * non-empty.
     */
    override val valueRegexes: List<String>
        get() = _NativeImeiOneBarcode.patterns

    override val isOptional: Boolean
        get() = _NativeImeiOneBarcode.isOptional
}
