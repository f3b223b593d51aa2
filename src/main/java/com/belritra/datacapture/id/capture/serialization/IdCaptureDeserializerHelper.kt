/*
 * Declares the Kotlin callbacks that the native ID capture deserializer calls while parsing JSON:
 * creating settings, a mode and an overlay, applying JSON values to them, and attaching the
 * overlay to a view. The reversed-adapter annotation binds the interface to its native helper
 * counterpart.
 */
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.internal.module.serialization.NativeIdCaptureDeserializerHelper
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCacheResult
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

/**
 * Ties this interface to NativeIdCaptureDeserializerHelper; IdCaptureDeserializer passes
 * implementations to the native side through IdCaptureDeserializerHelperReversedAdapter.
 */
@ProxyReversedAdapter(NativeIdCaptureDeserializerHelper::class)
interface IdCaptureDeserializerHelper : DataCaptureDeserializerHelper {
    /**
     * createMode, createSettings and createOverlay are the only methods marked ProxyCacheResult;
     * the default Helper also records each object they return.
     */
    @ProxyCacheResult
    @ProxyFunction
    fun createMode(context: DataCaptureContext, settings: IdCaptureSettings): IdCapture

    @ProxyFunction fun applySettings(mode: IdCapture, settings: IdCaptureSettings)

    @ProxyFunction
    fun updateModeFromJson(mode: IdCapture, json: JsonValue)

    @ProxyCacheResult
    @ProxyFunction
    fun createSettings(): IdCaptureSettings

    /**
     * Unlike the other create methods, this one carries no ProxyCacheResult.
     */
    @ProxyFunction
    fun createRecommendedCameraSettings(): CameraSettings

    @ProxyCacheResult
    @ProxyFunction
    fun createOverlay(mode: IdCapture): IdCaptureOverlay

    @ProxyFunction
    fun updateOverlayFromJson(overlay: IdCaptureOverlay, json: JsonValue)

    /** Drops the objects cached during the last deserialization. */
    fun clear()

    /**
     * One callback serves both attaching and detaching; added chooses which.
     */
    @ProxyFunction
    fun changeOverlayAddedToView(
        overlay: IdCaptureOverlay,
        view: DataCaptureView,
        added: Boolean
    )
}
