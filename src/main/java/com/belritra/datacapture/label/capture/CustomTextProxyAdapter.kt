/*
 * Implements CustomTextProxy over a single NativeCustomText, forwarding every property read
 * straight to the native object. The field-definition view is worked out once, at construction,
 * and then reused.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeCustomText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class CustomTextProxyAdapter(
    private val nativeText: NativeCustomText,
    internal val proxyCache: ProxyCache = globalProxyCache
) : CustomTextProxy {

    /**
     * Converted once so that _labelFieldDefinitionImpl returns the same NativeLabelFieldDefinition
     * on every call, rather than converting again each time.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition = nativeText.asLabelFieldDefinition()

    override fun _impl(): NativeCustomText = nativeText

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val name: String get() = nativeText.name

    override val numberOfMandatoryInstances: Int? get() = nativeText.numberOfMandatoryInstances

    override val valueRegexes: List<String> get() = nativeText.patterns

    override val isOptional: Boolean get() = nativeText.isOptional
}
