/*
 * Declares the serial-number barcode contract that SerialNumberBarcodeProxyAdapter implements and
 * SerialNumberBarcode forwards to. Each annotated property names its native getter. Only
 * symbologies has a body, which converts the native values, so implementers get it by default.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeSerialNumberBarcode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeSerialNumberBarcode::class)
internal interface SerialNumberBarcodeProxy : BarcodeField {
    @NativeImpl
    fun _impl(): NativeSerialNumberBarcode

    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    @get:ProxyFunction("getName", property = "name")
    override val name: String

    @get:ProxyFunction("getNumberOfMandatoryInstances", property = "numberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction("getPatterns", property = "valueRegexes")
    override val valueRegexes: List<String>

    /**
     * Converts each native symbology with BarcodeNativeTypeFactory on every read, returning a
     * fresh list in native order; an empty native list gives an empty list.
     */
    override val symbologies: List<SymbologySettings>
        get() = _impl().getSymbologies().map { BarcodeNativeTypeFactory.convert(it) }

    @get:ProxyFunction("isOptional", property = "isOptional")
    override val isOptional: Boolean
}
