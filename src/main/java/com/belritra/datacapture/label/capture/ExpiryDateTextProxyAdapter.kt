/*
 * Implements ExpiryDateTextProxy over a single NativeExpiryDateText. It keeps no copies of the
 * values and queries the native object for the name, mandatory count, patterns and optional flag
 * on each access.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeExpiryDateText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ExpiryDateTextProxyAdapter(
    private val nativeExpiryDateText: NativeExpiryDateText,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ExpiryDateTextProxy {

    /**
     * Derived once at construction, so every _labelFieldDefinitionImpl call returns this same
     * object.
     */
    private val labelFieldDefinition: NativeLabelFieldDefinition = nativeExpiryDateText.asLabelFieldDefinition()

    override fun _impl(): NativeExpiryDateText = nativeExpiryDateText

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val name: String get() = nativeExpiryDateText.name

    override val numberOfMandatoryInstances: Int? get() = nativeExpiryDateText.numberOfMandatoryInstances

    /**
     * Returns the native patterns, which ExpiryDateTextBuilder.build sets only when at least one
     * value regex was given.
     */
    override val valueRegexes: List<String> get() = nativeExpiryDateText.patterns

    override val isOptional: Boolean get() = nativeExpiryDateText.isOptional
}
