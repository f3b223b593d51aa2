package com.belritra.datacapture.label.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Each read of fields converts the native list again. Callers that read it in a loop should keep
 * their own reference.
 */
@Mockable
class CapturedLabel(impl: NativeCapturedLabel) : CapturedLabelProxy {

    /**
     * All proxied members go through this adapter. Only deltaTimeToPrediction reads the native
     * object directly and wraps its value with TimeInterval.seconds.
     */
    private val adapter = CapturedLabelProxyAdapter(impl)

    /**
     * Time interval between captured label and prediction.
     */
    val deltaTimeToPrediction: TimeInterval
        get() = TimeInterval.seconds(_impl().deltaTimeToPrediction)

    @NativeImpl
    override fun _impl(): NativeCapturedLabel = adapter._impl()

    /**
     * List of captured label fields.
     */
    @get:ProxyFunction(nativeName = "getFields", property = "fields")
    override val fields: List<LabelField>
        get() = adapter.fields

    /**
     * Name of captured label.
     */
    @get:ProxyFunction(property = "name")
    override val name: String
        get() = adapter.name

    /**
     * Predicted bounds of Captured Label object.
     */
    @get:ProxyFunction(property = "predictedBounds")
    override val predictedBounds: Quadrilateral
        get() = adapter.predictedBounds

    /**
     * Tracking ID of captured label.
     */
    @get:ProxyFunction(property = "trackingId")
    override val trackingId: Int
        get() = adapter.trackingId

    /**
     * True if the captured label is complete; false otherwise.
     */
    @get:ProxyFunction(property = "isComplete")
    override val isComplete: Boolean
        get() = adapter.isComplete

    /**
     * Serialization is left entirely to the native captured label.
     */
    @ProxyFunction(nativeName = "toJson")
    override fun toJson(): String = adapter.toJson()
}
