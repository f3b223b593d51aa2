/*
 * Wraps a native IMEI-two barcode field definition and builds one from builder settings. The
 * builder creates the native object by name, always copies the mandatory-instance count and
 * optional flag, and copies the patterns, symbologies and hidden properties only when they are
 * non-empty. It then wraps the configured native object in this class.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.label.internal.module.capture.NativeImeiTwoBarcode
import com.belritra.datacapture.label.internal.sdk.extensions.toJsonString

/**
 * Every proxy member is delegated to an adapter over impl, so reads come from the native object.
 */
class ImeiTwoBarcode(
    impl: NativeImeiTwoBarcode
) : BarcodeField, ImeiTwoBarcodeProxy by ImeiTwoBarcodeProxyAdapter(impl) {

    class ImeiTwoBarcodeBuilder(
        labelDefinitionBuilder: LabelDefinition.LabelDefinitionBuilder? = null
    ) : BarcodeField.BarcodeFieldBuilder<ImeiTwoBarcodeBuilder, ImeiTwoBarcode>(labelDefinitionBuilder) {

        override fun build(name: String): ImeiTwoBarcode {
            return NativeImeiTwoBarcode.create(name).also {
                it.setNumberOfMandatoryInstances(numberOfMandatoryInstances)
                it.isOptional = isOptional

                // Empty collections leave the native defaults untouched instead of overwriting
                // them with empty lists.
                if (valueRegexes.any()) {
                    it.patterns = valueRegexes.toArrayList()
                }

                if (symbologySettings.any()) {
                    it.symbologies = symbologySettings.toArrayList()
                }

                if (hiddenProperties.isNotEmpty()) {
                    it.setHiddenProperties(hiddenProperties.toJsonString())
                }
            }.let { ImeiTwoBarcode(it) }
        }

        override fun getThis(): ImeiTwoBarcodeBuilder = this

    }
}
