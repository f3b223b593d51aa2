/*
 * Exposes a native weight-text field through the WeightTextProxy interface. It reads the name,
 * mandatory-instance count, optionality and value patterns from the native object on each access,
 * with valueRegexes backed by the native patterns list. The generic label-field definition is
 * converted only once, at construction.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeWeightText
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class WeightTextProxyAdapter(
    private val nativeWeightText: NativeWeightText,
    internal val proxyCache: ProxyCache = globalProxyCache
) : WeightTextProxy {

    /**
     * Converted here once, so every _labelFieldDefinitionImpl call returns this same stored
     * instance.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition =
        nativeWeightText.asLabelFieldDefinition()

    override fun _impl(): NativeWeightText {
        return nativeWeightText
    }

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition {
        return labelFieldDefinition
    }

    override val name: String
        get() = nativeWeightText.name

    override val numberOfMandatoryInstances: Int?
        get() = nativeWeightText.numberOfMandatoryInstances

    override val valueRegexes: List<String>
        get() = nativeWeightText.patterns

    override val isOptional: Boolean
        get() = nativeWeightText.isOptional
}
