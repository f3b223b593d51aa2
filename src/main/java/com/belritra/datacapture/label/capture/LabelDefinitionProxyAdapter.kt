/*
 * Implements LabelDefinitionProxy by forwarding each of its members to one wrapped
 * NativeLabelDefinition, keeping no state apart from that object and a proxy cache that defaults
 * to globalProxyCache.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDefinition
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelDefinitionProxyAdapter(
    private val _NativeLabelDefinition: NativeLabelDefinition,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelDefinitionProxy {

    override var adaptiveRecognitionMode: AdaptiveRecognitionMode
        get() = _NativeLabelDefinition.adaptiveRecognitionMode
        set(value) {
            _NativeLabelDefinition.adaptiveRecognitionMode = value
        }

    override val name: String
        get() = _NativeLabelDefinition.name

    /**
     * Converted on every read through LabelNativeTypeFactory, so callers receive
     * LabelFieldDefinition values instead of native objects.
     */
    override val fields: List<LabelFieldDefinition>
        get() = LabelNativeTypeFactory.convert(
            _NativeLabelDefinition.fieldDefinitions
        )

    override fun _impl() = _NativeLabelDefinition
}
