/*
 * Implements CapturedLabelProxy by forwarding each property and toJson to the wrapped native
 * captured label. Nothing is stored, so every read queries the native object again.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class CapturedLabelProxyAdapter(
    private val impl: NativeCapturedLabel,
    internal val proxyCache: ProxyCache = globalProxyCache
) : CapturedLabelProxy {

    override fun _impl(): NativeCapturedLabel = impl

    /**
     * Converts the native fields through LabelNativeTypeFactory on every access instead of keeping
     * the result.
     */
    override val fields: List<LabelField>
        get() = LabelNativeTypeFactory.convertLabelFields(impl.fields)

    override val name: String
        get() = impl.name

    override val predictedBounds: Quadrilateral
        get() = impl.predictedBounds

    override val trackingId: Int
        get() = impl.trackingId

    override val isComplete: Boolean
        get() = impl.isComplete

    override fun toJson(): String = impl.toJson()
}
