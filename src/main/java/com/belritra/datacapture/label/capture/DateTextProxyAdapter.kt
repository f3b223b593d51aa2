/*
 * Implements DateTextProxy over a single NativeDateText. Scalar properties are read from the
 * native object on each access, while the date format is turned into a public LabelDateFormat
 * through a ProxyCache, which defaults to globalProxyCache.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativeDateText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class DateTextProxyAdapter(
    private val nativeDateText: NativeDateText,
    internal val proxyCache: ProxyCache = globalProxyCache
) : DateTextProxy {

    private val labelFieldDefinition: NativeLabelFieldDefinition = nativeDateText.asLabelFieldDefinition()

    override fun _impl(): NativeDateText = nativeDateText

    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

    override val labelDateFormat: LabelDateFormat
        get() {
            // Reads nativeDateText.labelDateFormat anew on each call and resolves it through the
            // cache under the NativeLabelDateFormat type. The unchecked cast throws
            // ClassCastException if the cache returns anything other than a LabelDateFormat.
            return proxyCache.require(
                NativeLabelDateFormat::class,
                null,
                nativeDateText.labelDateFormat
            ) as LabelDateFormat
        }

    override val name: String get() = nativeDateText.name

    override val numberOfMandatoryInstances: Int? get() = nativeDateText.numberOfMandatoryInstances

    override val valueRegexes: List<String> get() = nativeDateText.patterns

    override val isOptional: Boolean get() = nativeDateText.isOptional
}
