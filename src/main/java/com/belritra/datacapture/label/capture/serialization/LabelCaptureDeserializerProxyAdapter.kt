/*
 * Implements LabelCaptureDeserializerProxy over a NativeLabelCaptureDeserializer and a ProxyCache,
 * which is the global cache unless one is injected. Each FromJson call takes the native object of
 * its input (mode, context, overlay or settings) and first puts the Kotlin and native pair into
 * the cache. It then converts the JSON string with CoreNativeTypeFactory.convert and calls the
 * matching native function. Finally it asks the cache for the Kotlin wrapper of the native result
 * and casts it to the declared type. The deserializer held by _setDeserializer is given to
 * listener wrappers made in _setListener, so it has to be set before a new listener is installed.
 */
package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializer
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
 * proxyCache is internal so code in the same module, such as tests, can inject its own cache
 * instead of the global one.
 */
class LabelCaptureDeserializerProxyAdapter(
    private val nativeDeserializer: NativeLabelCaptureDeserializer,
    internal val proxyCache: ProxyCache = getGlobalProxyCache(),
) : LabelCaptureDeserializerProxy {

    /**
     * lateinit, so any read before _setDeserializer assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _setDeserializer_backing_field: LabelCaptureDeserializer

    /**
     * Converted once at construction, so _modeDeserializerImpl always returns this same object
     * instead of calling asDataCaptureModeDeserializer again.
     */
    private val modeDeserializerImpl = nativeDeserializer.asDataCaptureModeDeserializer()
    /**
     * For example, given a mode with native object N, N is put in the cache under
     * NativeLabelCapture with the mode before the call. Then receiptScanningOverlayFromJson(N,
     * json) returns a native overlay O, and require looks up O under
     * NativeAdaptiveRecognitionOverlay. The cast throws ClassCastException if the cached wrapper
     * is of another type.
     */
    override fun _adaptiveRecognitionOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay =
        proxyCache.require(
            NativeAdaptiveRecognitionOverlay::class,
            null,
            nativeDeserializer.receiptScanningOverlayFromJson(
                mode._impl().also { proxyCache.put(NativeLabelCapture::class, null, it, mode) },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureAdaptiveRecognitionOverlay

    /**
     * Same sequence as the adaptive-recognition builder: register the mode, call the native
     * builder, then resolve the native advanced overlay through the cache.
     */
    override fun _advancedOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdvancedOverlay =
        proxyCache.require(
            NativeLabelCaptureAdvancedOverlay::class,
            null,
            nativeDeserializer.labelCaptureAdvancedOverlayFromJson(
                mode._impl().also { proxyCache.put(NativeLabelCapture::class, null, it, mode) },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureAdvancedOverlay

    /**
     * Same sequence for the basic overlay, and the mode is registered before
     * labelCaptureBasicOverlayFromJson runs.
     */
    override fun _basicOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureBasicOverlay =
        proxyCache.require(
            NativeLabelCaptureBasicOverlay::class,
            null,
            nativeDeserializer.labelCaptureBasicOverlayFromJson(
                mode._impl().also { proxyCache.put(NativeLabelCapture::class, null, it, mode) },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureBasicOverlay

    /**
     * Throws if no deserializer has been set yet, because the backing field is lateinit.
     */
    override fun _deserializer(): LabelCaptureDeserializer = _setDeserializer_backing_field

    /**
     * Overwrites any earlier value; listener wrappers already created keep the deserializer they
     * were built with.
     */
    override fun _setDeserializer(deserializer: LabelCaptureDeserializer) {
        this._setDeserializer_backing_field = deserializer
    }

    override fun _impl(): NativeLabelCaptureDeserializer = nativeDeserializer

    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer = modeDeserializerImpl

    /**
     * The context, not a mode, is registered here, under NativeDataCaptureContext, because it is
     * the input that the native labelCaptureFromJson receives.
     */
    override fun _modeFromJson(
        dataCaptureContext: DataCaptureContext,
        jsonData: String
    ): LabelCapture =
        proxyCache.require(
            NativeLabelCapture::class,
            null,
            nativeDeserializer.labelCaptureFromJson(
                dataCaptureContext._impl().also {
                    // Arguments are evaluated left to right, so this put runs before the JSON is
                    // converted and before the native call.
                    proxyCache.put(NativeDataCaptureContext::class, null, it, dataCaptureContext)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCapture

    /**
     * A null listener reaches setListener as null, and no cache lookup is made for it.
     */
    override fun _setListener(listener: LabelCaptureDeserializerListener?) {
        nativeDeserializer.setListener(
            listener?.let {
                // The key is the listener class, this adapter and the listener, so setting the
                // same listener again on the same adapter can reuse one wrapper. The factory
                // lambda calls _deserializer(), which throws if _setDeserializer has not run when
                // a wrapper must be made.
                proxyCache.getOrPut(
                    LabelCaptureDeserializerListener::class,
                    this,
                    it
                ) { LabelCaptureDeserializerListenerReversedAdapter(it, _deserializer()) } as LabelCaptureDeserializerListenerReversedAdapter
            }
        )
    }

    /**
     * Nothing is registered in the cache here, because the native call takes only the converted
     * JSON.
     */
    override fun _settingsFromJson(jsonData: String): LabelCaptureSettings =
        proxyCache.require(
            NativeLabelCaptureSettings::class,
            null,
            nativeDeserializer.settingsFromJson(
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureSettings

    /**
     * Same sequence for the validation flow overlay: register the mode, call the native builder,
     * then look up the result under NativeValidationFlowOverlay.
     */
    override fun _validationFlowOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay =
        proxyCache.require(
            NativeValidationFlowOverlay::class,
            null,
            nativeDeserializer.validationFlowOverlayFromJson(
                mode._impl().also { proxyCache.put(NativeLabelCapture::class, null, it, mode) },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureValidationFlowOverlay

    /**
     * Each read calls the native getWarnings, so the list reflects the native state at that
     * moment.
     */
    override val warnings: List<String?>
        get() = nativeDeserializer.getWarnings()

    /**
     * Resolved by value through the cache on every access, so no wrapper is held in this adapter.
     */
    override val _helper: LabelCaptureDeserializerHelper
        get() = proxyCache.requireByValue(
            LabelCaptureDeserializerHelper::class,
            nativeDeserializer.getHelper()
        ) as LabelCaptureDeserializerHelper

    /**
     * Update functions register the overlay passed in under its own native type. If the native
     * update returns that same native object, the following require can map it back to this
     * overlay.
     */
    override fun updateAdaptiveRecognitionOverlayFromJson(
        overlay: LabelCaptureAdaptiveRecognitionOverlay,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay =
        proxyCache.require(
            NativeAdaptiveRecognitionOverlay::class,
            null,
            nativeDeserializer.updateReceiptScanningOverlayFromJson(
                overlay._impl().also {
                    // Runs before updateReceiptScanningOverlayFromJson, so the pair is in the
                    // cache when the result is looked up.
                    proxyCache.put(NativeAdaptiveRecognitionOverlay::class, null, it, overlay)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureAdaptiveRecognitionOverlay

    /**
     * Same register, update, resolve sequence as the other overlay updates, here for the advanced
     * overlay.
     */
    override fun updateAdvancedOverlayFromJson(
        overlay: LabelCaptureAdvancedOverlay,
        jsonData: String
    ): LabelCaptureAdvancedOverlay =
        proxyCache.require(
            NativeLabelCaptureAdvancedOverlay::class,
            null,
            nativeDeserializer.updateLabelCaptureAdvancedOverlayFromJson(
                overlay._impl().also {
                    // The key type matches the one require uses below,
                    // NativeLabelCaptureAdvancedOverlay.
                    proxyCache.put(NativeLabelCaptureAdvancedOverlay::class, null, it, overlay)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureAdvancedOverlay

    /**
     * Same register, update, resolve sequence for the basic overlay.
     */
    override fun updateBasicOverlayFromJson(
        overlay: LabelCaptureBasicOverlay,
        jsonData: String
    ): LabelCaptureBasicOverlay =
        proxyCache.require(
            NativeLabelCaptureBasicOverlay::class,
            null,
            nativeDeserializer.updateLabelCaptureBasicOverlayFromJson(
                overlay._impl().also {
                    // Registered under NativeLabelCaptureBasicOverlay, the type require uses
                    // below.
                    proxyCache.put(NativeLabelCaptureBasicOverlay::class, null, it, overlay)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureBasicOverlay

    /**
     * The mode is put and then required under the same key type, NativeLabelCapture, so an update
     * that returns the same native mode resolves to the mode passed in.
     */
    override fun updateModeFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCapture =
        proxyCache.require(
            NativeLabelCapture::class,
            null,
            nativeDeserializer.updateLabelCaptureFromJson(
                mode._impl().also {
                    proxyCache.put(NativeLabelCapture::class, null, it, mode)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCapture

    /**
     * Same sequence for settings: register under NativeLabelCaptureSettings, call
     * updateSettingsFromJson, then resolve the result.
     */
    override fun updateSettingsFromJson(
        settings: LabelCaptureSettings,
        jsonData: String
    ): LabelCaptureSettings =
        proxyCache.require(
            NativeLabelCaptureSettings::class,
            null,
            nativeDeserializer.updateSettingsFromJson(
                settings._impl().also {
                    // Registered before the native update so the lookup below can find the
                    // caller's settings object.
                    proxyCache.put(NativeLabelCaptureSettings::class, null, it, settings)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureSettings

    /**
     * Same register, update, resolve sequence for the validation flow overlay.
     */
    override fun updateValidationFlowOverlayFromJson(
        overlay: LabelCaptureValidationFlowOverlay,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay =
        proxyCache.require(
            NativeValidationFlowOverlay::class,
            null,
            nativeDeserializer.updateValidationFlowOverlayFromJson(
                overlay._impl().also {
                    // Registered under NativeValidationFlowOverlay, the type require looks up
                    // below.
                    proxyCache.put(NativeValidationFlowOverlay::class, null, it, overlay)
                },
                CoreNativeTypeFactory.convert(jsonData)
            )
        ) as LabelCaptureValidationFlowOverlay

}
