/*
 * Public serial-number barcode field that creates a native serial-number barcode from builder
 * settings and then forwards every query to a SerialNumberBarcodeProxyAdapter around it. The
 * builder applies its settings inside a run block on the new native object. The mandatory count
 * and optional flag are always set, while patterns, symbologies and hidden properties are set only
 * when non-empty. The built object keeps no state beyond its adapter.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeSerialNumberBarcode
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Serial number barcode composed of simple regexes and specific symbologies.
 */
class SerialNumberBarcode internal constructor(
    impl: NativeSerialNumberBarcode
) : BarcodeField, SerialNumberBarcodeProxy {

    /**
     * Made once per instance; all properties below read through it, so the adapter is the only
     * holder of the native object.
     */
    private val proxyAdapter: SerialNumberBarcodeProxyAdapter = SerialNumberBarcodeProxyAdapter(impl)

    class SerialNumberBarcodeBuilder @JvmOverloads constructor(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : BarcodeField.BarcodeFieldBuilder<SerialNumberBarcodeBuilder, SerialNumberBarcode>(labelDefinitionBuilder) {

        override fun build(name: String): SerialNumberBarcode {
            // Inside run, this is the new native object, so the unqualified setters act on it and
            // the block's last expression becomes the result.
            return NativeSerialNumberBarcode.create(name).run {
                // Builder values are qualified so the native object's own getters don't shadow them.
                setNumberOfMandatoryInstances(this@SerialNumberBarcodeBuilder.numberOfMandatoryInstances)
                setOptional(this@SerialNumberBarcodeBuilder.isOptional)
                // Empty lists skip their setter, so the native object keeps its own defaults
                // instead of receiving an empty list.
                if (valueRegexes.any()) {
                    setPatterns(valueRegexes.toArrayList())
                }
                if (symbologySettings.any()) {
                    setSymbologies(symbologySettings.toArrayList())
                }
                // Hidden properties are passed to the native setter as one JSON string.
                if (this@SerialNumberBarcodeBuilder.hiddenProperties.isNotEmpty()) {
                    setHiddenProperties(this@SerialNumberBarcodeBuilder.hiddenProperties.toJsonString())
                }
                // Wraps the configured native object; as the last expression of run, this is what
                // build returns.
                SerialNumberBarcode(this)
            }
        }

        override fun getThis(): SerialNumberBarcodeBuilder = this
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
