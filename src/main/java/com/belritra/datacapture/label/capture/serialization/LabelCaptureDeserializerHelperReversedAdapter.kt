/*
 * Bridges native label-capture deserializer callbacks to a LabelCaptureDeserializerHelper that
 * works with public wrapper types. Each incoming native object is turned into its wrapper through
 * a ProxyCache lookup keyed by the native type's class and instance. The call is then forwarded to
 * the helper, and any wrapper the helper creates is registered in the cache in both directions
 * before its native counterpart is returned. Later calls find modes, settings and overlays only
 * through those cache entries, so the create methods must run for an object before the apply,
 * change and update methods are called with it.
 */
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializerHelper
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * Holds the delegate helper and the cache it shares with other code. By default the cache is the
 * one returned by getGlobalProxyCache, so entries written here are visible to anything using that
 * same cache.
 */
class LabelCaptureDeserializerHelperReversedAdapter(
    private val _LabelCaptureDeserializerHelper: LabelCaptureDeserializerHelper,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeLabelCaptureDeserializerHelper() {

    /**
     * Both arguments must already map to wrappers, as createMode and createSettings leave them.
     * The mode is looked up under NativeLabelCapture and the settings under
     * NativeLabelCaptureSettings, then the wrapped pair is passed on.
     */
    override fun applySettings(mode: NativeLabelCapture, settings: NativeLabelCaptureSettings) {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val labelCaptureSettings = proxyCache.require(NativeLabelCaptureSettings::class, null, settings) as LabelCaptureSettings
        _LabelCaptureDeserializerHelper.applySettings(capture, labelCaptureSettings)
    }

    /**
     * The view is looked up under NativeDataCaptureView, which this adapter never writes, so it
     * must have been cached elsewhere. The added flag is passed through unchanged.
     */
    override fun changeAdvancedOverlayAddedToView(
        overlay: NativeLabelCaptureAdvancedOverlay,
        view: NativeDataCaptureView,
        added: Boolean
    ) {
        val advancedOverlay = proxyCache.require(NativeLabelCaptureAdvancedOverlay::class, null, overlay) as LabelCaptureAdvancedOverlay
        val captureView = proxyCache.require(NativeDataCaptureView::class, null, view) as DataCaptureView
        _LabelCaptureDeserializerHelper.changeAdvancedOverlayAddedToView(advancedOverlay, captureView, added)
    }

    override fun changeBasicOverlayAddedToView(
        overlay: NativeLabelCaptureBasicOverlay,
        view: NativeDataCaptureView,
        added: Boolean
    ) {
        val basicOverlay = proxyCache.require(NativeLabelCaptureBasicOverlay::class, null, overlay) as LabelCaptureBasicOverlay
        val captureView = proxyCache.require(NativeDataCaptureView::class, null, view) as DataCaptureView
        _LabelCaptureDeserializerHelper.changeBasicOverlayAddedToView(basicOverlay, captureView, added)
    }

    /**
     * Follows the same resolve-and-forward path as the advanced and basic overlays, using the
     * validation-flow wrapper types.
     */
    override fun changeValidationFlowOverlayAddedToView(
        overlay: NativeValidationFlowOverlay,
        view: NativeDataCaptureView,
        added: Boolean
    ) {
        val validationFlowOverlay = proxyCache.require(NativeValidationFlowOverlay::class, null, overlay) as LabelCaptureValidationFlowOverlay
        val captureView = proxyCache.require(NativeDataCaptureView::class, null, view) as DataCaptureView
        _LabelCaptureDeserializerHelper.changeValidationFlowOverlayAddedToView(validationFlowOverlay, captureView, added)
    }

    override fun createAdvancedOverlay(mode: NativeLabelCapture): NativeLabelCaptureAdvancedOverlay {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val overlay = _LabelCaptureDeserializerHelper.createAdvancedOverlay(capture)
        proxyCache.put(LabelCaptureAdvancedOverlay::class, null, overlay, overlay._impl())
        val nativeOverlay = overlay._impl()
        // This native-to-wrapper entry is the one that updateAdvancedOverlayFromJson and
        // changeAdvancedOverlayAddedToView look up later. Without it, those calls could not
        // resolve the overlay they receive.
        proxyCache.put(NativeLabelCaptureAdvancedOverlay::class, null, nativeOverlay, overlay)
        return nativeOverlay
    }

    override fun createBasicOverlay(mode: NativeLabelCapture): NativeLabelCaptureBasicOverlay {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val overlay = _LabelCaptureDeserializerHelper.createBasicOverlay(capture)
        proxyCache.put(LabelCaptureBasicOverlay::class, null, overlay, overlay._impl())
        val nativeOverlay = overlay._impl()
        proxyCache.put(NativeLabelCaptureBasicOverlay::class, null, nativeOverlay, overlay)
        return nativeOverlay
    }

    override fun createMode(context: NativeDataCaptureContext, defaultSettings: String): NativeLabelCapture {
        // Unlike modes and overlays, the context need not be cached yet. getOrPut builds a
        // DataCaptureContext with CoreNativeTypeFactory only when no entry exists for this native
        // context.
        val captureContext = proxyCache.getOrPut(NativeDataCaptureContext::class, null, context) {
            CoreNativeTypeFactory.convert(context)
        } as DataCaptureContext
        val capture = _LabelCaptureDeserializerHelper.createMode(
            captureContext,
            defaultSettings
        )
        proxyCache.put(LabelCapture::class, null, capture, capture._impl())
        val nativeCapture = capture._impl()
        // applySettings, every overlay creator and updateModeFromJson resolve the mode through
        // this entry.
        proxyCache.put(NativeLabelCapture::class, null, nativeCapture, capture)
        return nativeCapture
    }

    /**
     * Forwards to the helper's createAdaptiveRecognitionOverlay. When that returns null, the
     * method returns null at once and adds nothing to the cache.
     */
    override fun createReceiptScanningOverlay(mode: NativeLabelCapture): NativeAdaptiveRecognitionOverlay? {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val overlay = _LabelCaptureDeserializerHelper.createAdaptiveRecognitionOverlay(capture) ?: return null
        proxyCache.put(LabelCaptureAdaptiveRecognitionOverlay::class, null, overlay, overlay._impl())
        val nativeOverlay = overlay._impl()
        proxyCache.put(NativeAdaptiveRecognitionOverlay::class, null, nativeOverlay, overlay)
        return nativeOverlay
    }

    /**
     * The converted settings get no cache entry, so the returned native object cannot be mapped
     * back to this CameraSettings through the cache.
     */
    override fun createRecommendedCameraSettings(): NativeCameraSettings {
        val settings: CameraSettings = _LabelCaptureDeserializerHelper.createRecommendedCameraSettings()
        return CoreNativeTypeFactory.convert(settings)
    }

    /**
     * defaultSettings is handed to the helper as-is. The result is cached both ways, like a mode,
     * so applySettings and updateSettingsFromJson can resolve it.
     */
    override fun createSettings(defaultSettings: String): NativeLabelCaptureSettings {
        val settings = _LabelCaptureDeserializerHelper.createSettings(defaultSettings)
        proxyCache.put(LabelCaptureSettings::class, null, settings, settings._impl())
        val nativeSettings = settings._impl()
        proxyCache.put(NativeLabelCaptureSettings::class, null, nativeSettings, settings)
        return nativeSettings
    }

    /**
     * A null overlay from the helper returns null with no cache writes. Otherwise the overlay is
     * registered both ways under the validation-flow types, which is the only place here that adds
     * a NativeValidationFlowOverlay entry.
     */
    override fun createValidationFlowOverlay(mode: NativeLabelCapture): NativeValidationFlowOverlay? {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val overlay = _LabelCaptureDeserializerHelper.createValidationFlowOverlay(capture) ?: return null
        proxyCache.put(LabelCaptureValidationFlowOverlay::class, null, overlay, overlay._impl())
        val nativeOverlay = overlay._impl()
        proxyCache.put(NativeValidationFlowOverlay::class, null, nativeOverlay, overlay)
        return nativeOverlay
    }

    override fun updateAdvancedOverlayFromJson(overlay: NativeLabelCaptureAdvancedOverlay, json: NativeJsonValue) {
        val advancedOverlay = proxyCache.require(NativeLabelCaptureAdvancedOverlay::class, null, overlay) as LabelCaptureAdvancedOverlay
        // getOrPut takes the JsonValue cached for this native value, or wraps the native value in
        // a new JsonValue when none is found. The four other update methods wrap JSON the same
        // way.
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            JsonValue(json)
        } as JsonValue
        _LabelCaptureDeserializerHelper.updateAdvancedOverlayFromJson(advancedOverlay, jsonValue)
    }

    override fun updateBasicOverlayFromJson(overlay: NativeLabelCaptureBasicOverlay, json: NativeJsonValue) {
        val basicOverlay = proxyCache.require(NativeLabelCaptureBasicOverlay::class, null, overlay) as LabelCaptureBasicOverlay
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            JsonValue(json)
        } as JsonValue
        _LabelCaptureDeserializerHelper.updateBasicOverlayFromJson(basicOverlay, jsonValue)
    }

    /**
     * The mode must come from createMode, whose native-to-wrapper entry this lookup reads.
     */
    override fun updateModeFromJson(mode: NativeLabelCapture, json: NativeJsonValue) {
        val capture = proxyCache.require(NativeLabelCapture::class, null, mode) as LabelCapture
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            JsonValue(json)
        } as JsonValue
        _LabelCaptureDeserializerHelper.updateModeFromJson(capture, jsonValue)
    }

    /**
     * The settings must come from createSettings, the only method here that adds a
     * NativeLabelCaptureSettings entry.
     */
    override fun updateSettingsFromJson(settings: NativeLabelCaptureSettings, json: NativeJsonValue) {
        val labelCaptureSettings = proxyCache.require(NativeLabelCaptureSettings::class, null, settings) as LabelCaptureSettings
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            JsonValue(json)
        } as JsonValue
        _LabelCaptureDeserializerHelper.updateSettingsFromJson(labelCaptureSettings, jsonValue)
    }

    /**
     * The overlay must come from a non-null createValidationFlowOverlay result for this lookup to
     * find it.
     */
    override fun updateValidationFlowOverlayFromJson(overlay: NativeValidationFlowOverlay, json: NativeJsonValue) {
        val validationFlowOverlay = proxyCache.require(NativeValidationFlowOverlay::class, null, overlay) as LabelCaptureValidationFlowOverlay
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, null, json) {
            JsonValue(json)
        } as JsonValue
        _LabelCaptureDeserializerHelper.updateValidationFlowOverlayFromJson(validationFlowOverlay, jsonValue)
    }
}
