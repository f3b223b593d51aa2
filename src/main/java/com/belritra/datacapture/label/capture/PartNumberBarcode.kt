/*
 * Public part-number barcode field that creates a native part-number barcode from builder settings
 * and then answers every query by forwarding to a PartNumberBarcodeProxyAdapter wrapped around it.
 * Building copies the mandatory count and optional flag every time, but patterns, symbologies and
 * hidden properties only when they are non-empty. Apart from the adapter, the built object keeps
 * no state of its own.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativePartNumberBarcode
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Provides part number barcode composed of simple regexes and specific symbologies.
 */
class PartNumberBarcode internal constructor(impl: NativePartNumberBarcode) : BarcodeField, PartNumberBarcodeProxy {

    /**
     * Made once per instance and never replaced; every override below delegates to it, so the
     * adapter alone holds the native object.
     */
    private val proxyAdapter: PartNumberBarcodeProxyAdapter = PartNumberBarcodeProxyAdapter(impl)

    class PartNumberBarcodeBuilder @JvmOverloads constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : BarcodeField.BarcodeFieldBuilder<PartNumberBarcodeBuilder, PartNumberBarcode>(labelDefinitionBuilder) {

        // The given name goes to the native create call, and the other settings are applied to
        // that native object before it is wrapped.
        override fun build(name: String): PartNumberBarcode {
            val partNumberBarcode = NativePartNumberBarcode.create(name)
            partNumberBarcode.setNumberOfMandatoryInstances(numberOfMandatoryInstances)
            partNumberBarcode.setOptional(isOptional)
            // An empty regex list skips the setter, leaving the native defaults in place rather
            // than setting an empty list; symbologies and hidden properties follow the same rule
            // below.
            if (valueRegexes.any()) {
                partNumberBarcode.setPatterns(valueRegexes.toArrayList())
            }
            if (symbologySettings.any()) {
                partNumberBarcode.setSymbologies(symbologySettings.toArrayList())
            }
            if (hiddenProperties.isNotEmpty()) {
                // Hidden properties are serialized to one JSON string, because the native setter
                // takes them in that form.
                partNumberBarcode.setHiddenProperties(hiddenProperties.toJsonString())
            }

            return PartNumberBarcode(partNumberBarcode)
        }

        override fun getThis(): PartNumberBarcodeBuilder = this
    }

    @NativeImpl
    override fun _impl() = proxyAdapter._impl()

    @NativeImpl
    override fun _labelFieldDefinitionImpl() = proxyAdapter._labelFieldDefinitionImpl()

    @get:ProxyFunction("getName", property = "name")
    override val name: String
        get() = proxyAdapter.name

    @get:ProxyFunction("getNumberOfMandatoryInstances", property = "numberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?
        get() = proxyAdapter.numberOfMandatoryInstances

    @get:ProxyFunction("getPatterns", property = "valueRegexes")
    override val valueRegexes: List<String>
        get() = proxyAdapter.valueRegexes

    /**
     * The adapter has no override for this property, so the value comes from the proxy interface's
     * default body, which converts the native symbologies.
     */
    override val symbologies: List<SymbologySettings>
        get() = proxyAdapter.symbologies

    @get:ProxyFunction("isOptional", property = "isOptional")
    override val isOptional: Boolean
        get() = proxyAdapter.isOptional
}
