/*
 * Implements the IMEI-two proxy over a native barcode. Each property getter reads straight from
 * the wrapped native object on every access. The label-field view is computed once, when the
 * adapter is built.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeImeiTwoBarcode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ImeiTwoBarcodeProxyAdapter(
    private val _NativeImeiTwoBarcode: NativeImeiTwoBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ImeiTwoBarcodeProxy {

    /**
     * Converted once at construction, so every _labelFieldDefinitionImpl call returns the same
     * object instead of converting again.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition =
        _NativeImeiTwoBarcode.asLabelFieldDefinition()

    override fun _impl(): NativeImeiTwoBarcode = _NativeImeiTwoBarcode

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val name: String
        get() = _NativeImeiTwoBarcode.name

    override val numberOfMandatoryInstances: Int?
        get() = _NativeImeiTwoBarcode.numberOfMandatoryInstances

    /**
     * Returns the native pattern list, which the builder only sets when valueRegexes was
     * non-empty.
     */
    override val valueRegexes: List<String>
        get() = _NativeImeiTwoBarcode.patterns

    override val isOptional: Boolean
        get() = _NativeImeiTwoBarcode.isOptional
}
