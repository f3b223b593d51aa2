/*
 * Forwards label capture deserialization events from the native deserializer to a public
 * LabelCaptureDeserializerListener, translating every native argument into its public counterpart
 * through a ProxyCache. Each callback first resolves the weakly held public deserializer and
 * silently drops the event if it is gone. The native deserializer and JSON values go through
 * getOrPut, so their public wrappers are created on first sight and reused afterwards. Modes,
 * settings and overlays go through require with no factory, so the adapter cannot create them and
 * their public proxies must already be registered in the cache before the native side reports
 * them.
 */
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializer
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializerListener
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

/**
 * Bridges one native listener registration to one public listener and deserializer pair;
 * proxyCache defaults to the process-wide globalProxyCache but can be swapped, which lets tests or
 * callers isolate the mappings.
 */
internal class LabelCaptureDeserializerListenerReversedAdapter(
    _LabelCaptureDeserializerListener: LabelCaptureDeserializerListener,
    _LabelCaptureDeserializer: LabelCaptureDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeLabelCaptureDeserializerListener() {

    /**
     * Held strongly, unlike the deserializer, so the listener lives as long as this adapter does.
     */
    private val listener = _LabelCaptureDeserializerListener

    // Weak so the adapter does not keep the deserializer alive.
    private val deserializerRef = WeakReference(_LabelCaptureDeserializer)

    /**
     * Template for all callbacks below: resolve the public deserializer, map the three native
     * arguments to public objects, then call the matching listener method with named arguments.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        mode: NativeLabelCapture,
        json: NativeJsonValue
    ) {
        // When the public deserializer has been garbage collected, the listener is not told about
        // this event at all, so a Started event can arrive without its Finished partner or the
        // reverse.
        val deserializerInner = deserializerRef.get() ?: return
        // The cache is keyed by native class plus native instance; an existing entry wins over
        // deserializerInner, and the `as` cast throws ClassCastException if that entry is not a
        // LabelCaptureDeserializer.
        listener.onModeDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                // Runs only when the cache has no entry yet for this native deserializer,
                // registering the weakly referenced public one so later callbacks find it
                // directly.
                deserializerInner
            } as LabelCaptureDeserializer,
            mode = proxyCache.require(NativeLabelCapture::class, mode) as LabelCapture,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                // A new JsonValue wrapper is built only for a native JSON instance the cache has
                // not seen; if Started and Finished pass the same native instance, the listener
                // receives the same JsonValue object both times.
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Same mapping steps as the Started callback for the mode, so both ends of one mode's
     * deserialization reach the listener with matching public objects.
     */
    override fun onModeDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        mode: NativeLabelCapture,
        json: NativeJsonValue
    ) {
        // A deserializer collected between Started and Finished makes this return early, so the
        // listener never sees the Finished half.
        val deserializerInner = deserializerRef.get() ?: return
        listener.onModeDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            mode = proxyCache.require(NativeLabelCapture::class, mode) as LabelCapture,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Settings are mapped with require, so a LabelCaptureSettings proxy for this native settings
     * object has to exist in the cache already.
     */
    override fun onSettingsDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        settings: NativeLabelCaptureSettings,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onSettingsDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            settings = proxyCache.require(NativeLabelCaptureSettings::class, settings) as LabelCaptureSettings,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Mirror of the settings Started callback, run after the native side has applied the JSON to
     * the settings.
     */
    override fun onSettingsDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        settings: NativeLabelCaptureSettings,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onSettingsDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            settings = proxyCache.require(NativeLabelCaptureSettings::class, settings) as LabelCaptureSettings,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Basic overlay events follow the same pattern; the native overlay must already map to a
     * LabelCaptureBasicOverlay in the cache.
     */
    override fun onBasicOverlayDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeLabelCaptureBasicOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onBasicOverlayDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeLabelCaptureBasicOverlay::class, overlay) as LabelCaptureBasicOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Closing event for the basic overlay, with identical argument translation to its Started
     * partner.
     */
    override fun onBasicOverlayDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeLabelCaptureBasicOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onBasicOverlayDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeLabelCaptureBasicOverlay::class, overlay) as LabelCaptureBasicOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Advanced overlay variant; the cached proxy is cast to LabelCaptureAdvancedOverlay, and a
     * mismatched type in the cache fails at this cast.
     */
    override fun onAdvancedOverlayDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeLabelCaptureAdvancedOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onAdvancedOverlayDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeLabelCaptureAdvancedOverlay::class, overlay) as LabelCaptureAdvancedOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Closing event for the advanced overlay, resolved exactly like its Started partner.
     */
    override fun onAdvancedOverlayDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeLabelCaptureAdvancedOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onAdvancedOverlayDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeLabelCaptureAdvancedOverlay::class, overlay) as LabelCaptureAdvancedOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Validation flow overlay variant; the native NativeValidationFlowOverlay is looked up and
     * cast to LabelCaptureValidationFlowOverlay.
     */
    override fun onValidationFlowOverlayDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeValidationFlowOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onValidationFlowOverlayDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeValidationFlowOverlay::class, overlay) as LabelCaptureValidationFlowOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Closing event for the validation flow overlay, translated the same way as its Started
     * partner.
     */
    override fun onValidationFlowOverlayDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeValidationFlowOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        listener.onValidationFlowOverlayDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeValidationFlowOverlay::class, overlay) as LabelCaptureValidationFlowOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * The native callback named for receipt scanning is routed to the listener's adaptive
     * recognition method, with the overlay resolved as a LabelCaptureAdaptiveRecognitionOverlay;
     * renaming either side requires keeping this pairing intact.
     */
    override fun onReceiptScanningOverlayDeserializationStarted(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeAdaptiveRecognitionOverlay,
        json: NativeJsonValue
    ) {
        val deserializerInner = deserializerRef.get() ?: return
        // Only the method name differs from the native side; the argument mapping is the same as
        // in every other callback.
        listener.onAdaptiveRecognitionOverlayDeserializationStarted(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeAdaptiveRecognitionOverlay::class, overlay) as LabelCaptureAdaptiveRecognitionOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                JsonValue(json)
            } as JsonValue
        )
    }

    /**
     * Finished counterpart of the receipt scanning callback, likewise forwarded to the adaptive
     * recognition method on the listener.
     */
    override fun onReceiptScanningOverlayDeserializationFinished(
        deserializer: NativeLabelCaptureDeserializer,
        overlay: NativeAdaptiveRecognitionOverlay,
        json: NativeJsonValue
    ) {
        // As in every callback, a collected deserializer ends the call here before any cache
        // lookups run.
        val deserializerInner = deserializerRef.get() ?: return
        listener.onAdaptiveRecognitionOverlayDeserializationFinished(
            deserializer = proxyCache.getOrPut(NativeLabelCaptureDeserializer::class, deserializer) {
                deserializerInner
            } as LabelCaptureDeserializer,
            overlay = proxyCache.require(NativeAdaptiveRecognitionOverlay::class, overlay) as LabelCaptureAdaptiveRecognitionOverlay,
            json = proxyCache.getOrPut(NativeJsonValue::class, json) {
                // Last use of the shared JSON mapping; because earlier callbacks may have
                // registered this native JSON already, this lambda often does not run.
                JsonValue(json)
            } as JsonValue
        )
    }
}
