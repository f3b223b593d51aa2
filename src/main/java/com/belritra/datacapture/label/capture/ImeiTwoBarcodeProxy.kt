/*
 * Declares the read-only surface of an IMEI-two barcode field and maps each property onto a native
 * getter. The ProxyFunction annotations name the native method and property that each getter
 * forwards to. The two NativeImpl methods expose the underlying native handles. symbologies is the
 * only member with a body, and it converts the native symbology settings through the barcode type
 * factory.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.label.internal.module.capture.NativeImeiTwoBarcode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeImeiTwoBarcode::class)
interface ImeiTwoBarcodeProxy : BarcodeField {

    @get:ProxyFunction(nativeName = "getName", property = "name")
    override val name: String

    @get:ProxyFunction(nativeName = "getNumberOfMandatoryInstances", property = "numberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction(nativeName = "getPatterns", property = "valueRegexes")
    override val valueRegexes: List<String>

    @get:ProxyFunction(nativeName = "isOptional", property = "isOptional")
    override val isOptional: Boolean

    /**
     * Maps the native list again on every access, so each read builds a fresh list that reflects
     * the native object's current symbologies.
     */
    override val symbologies: List<SymbologySettings>
        get() = _impl().symbologies.map { BarcodeNativeTypeFactory.convert(it) }

    @NativeImpl
    fun _impl(): NativeImeiTwoBarcode

    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

}
