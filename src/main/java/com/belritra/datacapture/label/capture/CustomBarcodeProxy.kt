/*
 * Describes a native custom barcode as CustomBarcode exposes it through delegation. The
 * symbologies are built here by converting each native settings entry to the public
 * SymbologySettings type. The name, mandatory instance count, value patterns and optional flag are
 * plain getters that the annotations map to native getter names, so an implementer supplies only
 * those getters and the two native handles.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.label.internal.module.capture.NativeCustomBarcode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeCustomBarcode::class)
interface CustomBarcodeProxy : BarcodeField {
    override val symbologies: List<SymbologySettings>
        get() = _impl().symbologies.map {
            // The cast assumes every entry in the native list is a NativeSymbologySettings; any
            // other element type throws a ClassCastException.
            BarcodeNativeTypeFactory.convert(it as NativeSymbologySettings)
        }

    @NativeImpl
    fun _impl(): NativeCustomBarcode

    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    @get:ProxyFunction(nativeName = "getName", property = "name")
    override val name: String

    @get:ProxyFunction(nativeName = "getNumberOfMandatoryInstances", property = "numberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction(nativeName = "getPatterns", property = "valueRegexes")
    override val valueRegexes: List<String>

    @get:ProxyFunction(nativeName = "isOptional", property = "isOptional")
    override val isOptional: Boolean
}
