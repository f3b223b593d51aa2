package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.area.serialization.LocationSelectionDeserializer
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.ui.viewfinder.serialization.ViewfinderDeserializer
import com.belritra.datacapture.label.HelperFactory
import com.belritra.datacapture.label.LabelCaptureDeserializerHelperImpl
import com.belritra.datacapture.label.ListenerCallback
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializer
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyGetter
import com.belritra.datacapture.tools.internal.sdk.ProxyGetterKind
import com.belritra.datacapture.tools.internal.sdk.ProxySetter
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

import java.lang.ref.WeakReference

/**
 * The `LabelCaptureDeserializer` is used to deserialize a [LabelCapture] instance and all of its affiliated objects from JSON.
 **/
@Mockable
class LabelCaptureDeserializer : DataCaptureModeDeserializer, LabelCaptureDeserializerProxy {

    var listener: LabelCaptureDeserializerListener? = null

    /**
     * Property initializers run before init, so both sub-deserializers exist when their native
     * implementations are passed to the native deserializer below.
     */
    internal val locationSelectionDeserializer = LocationSelectionDeserializer()
    internal val viewfinderDeserializer = ViewfinderDeserializer()

    /**
     * Also initialized before init, which wraps it in the adapter handed to native code and stores
     * it in the proxy cache.
     */
    private val helper: LabelCaptureDeserializerHelperImpl = LabelCaptureDeserializerHelperImpl()

    /**
     * Assigned once in init. Every proxy override in this class delegates to it, so none may run
     * before that assignment.
     */
    private val self: LabelCaptureDeserializerProxyAdapter

    init {
        // The same adapter goes to the native deserializer and into the cache factory, so native
        // callbacks and cache lookups reach this one helper.
        val helperAdapter = LabelCaptureDeserializerHelperReversedAdapter(helper)
        val impl = NativeLabelCaptureDeserializer.create(
            locationSelectionDeserializer._impl(),
            viewfinderDeserializer._impl(),
            helperAdapter,
        )
        // Must be set before the call to _setDeserializer below, which delegates through self.
        self = LabelCaptureDeserializerProxyAdapter(impl)
        // Registers the helper in the global proxy cache, keyed by the helper interface, with a
        // factory built on the adapter given to the native side.
        getGlobalProxyCache()
            .getOrPut(
                LabelCaptureDeserializerHelper::class,
                null,
                helper,
                HelperFactory(helperAdapter)
            )

        // Register self so deserialized objects can be linked with their deserializer.
        _setDeserializer(this)

        // The callback and adapter both hold this deserializer, so native listener events are
        // routed back to this instance.
        impl.setListener(LabelCaptureDeserializerListenerReversedAdapter(ListenerCallback(this), this))

        // LabelCaptureDeserializerHelper requires a reference to its LabelCaptureDeserializer
        helper.deserializerReference = WeakReference(this)
    }

    /**
     * Returns the [LabelCapture] from the given serialized JSON string (with the [DataCaptureContext]
     * added to the mode).
     *
     * @param dataCaptureContext The [DataCaptureContext] to add the serialized [LabelCapture] mode to.
     * @param jsonData The LabelCapture [String] to be deserialized.
     * @return The [LabelCapture]  instance initialized from the given serialized [String].
     */
    fun modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): LabelCapture {
        // Native deserialization runs first, then the helper's hook runs on the result. apply
        // returns that same instance, so the caller gets the object the helper has seen.
        val mode = _modeFromJson(dataCaptureContext, jsonData)
        return mode.apply {
            helper.modeFromJson(mode)
        }
    }

    /**
     * Returns the [LabelCaptureSettings] from the given serialized JSON string.
     *
     * @param jsonData The [LabelCaptureSettings] to be deserialized.
     *
     * @return The [LabelCaptureSettings] instance initialized from the given serialized [String].
     */
    fun settingsFromJson(jsonData: String): LabelCaptureSettings {
        // Same two steps as modeFromJson: native parse, then the helper hook on the same settings
        // object.
        val settings = _settingsFromJson(jsonData)
        return settings.apply {
            helper.settingsFromJson(settings)
        }
    }

    /**
     * Returns the [LabelCaptureAdvancedOverlay] from the given [LabelCapture] instance and serialized JSON string.
     *
     * @param mode The [LabelCapture] instance to which the serialized overlay should be applied.
     * @param jsonData The serialized JSON string for the [LabelCaptureAdvancedOverlay].
     *
     * @return The [LabelCaptureAdvancedOverlay] instance initialized with the given serialized data.
     */
    fun advancedOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdvancedOverlay {
        // Same two steps as modeFromJson, applied to the advanced overlay.
        val advancedOverlay = _advancedOverlayFromJson(mode, jsonData)
        return advancedOverlay.apply {
            helper.advancedOverlayFromJson(advancedOverlay)
        }
    }

    /**
     * Returns the [LabelCaptureBasicOverlay] from the given [LabelCapture] instance and serialized JSON string.
     *
     * @param mode The [LabelCapture] instance to which the serialized overlay should be applied.
     * @param jsonData The serialized JSON string for the [LabelCaptureBasicOverlay].
     *
     * @return The [LabelCaptureBasicOverlay] instance initialized with the given serialized data.
     */
    fun basicOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureBasicOverlay {
        // Same two steps as modeFromJson, applied to the basic overlay.
        val basicOverlay = _basicOverlayFromJson(mode, jsonData)
        return basicOverlay.apply {
            helper.basicOverlayFromJson(basicOverlay)
        }
    }

    /**
     * Returns the [LabelCaptureValidationFlowOverlay] from the given [LabelCapture] instance and serialized JSON string.
     *
     * @param mode The [LabelCapture] instance to which the serialized overlay should be applied.
     * @param jsonData The serialized JSON string for the [LabelCaptureValidationFlowOverlay].
     *
     * @return The [LabelCaptureValidationFlowOverlay] instance initialized with the given serialized data.
     */
    fun validationFlowOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay {
        // Same two steps as modeFromJson, applied to the validation flow overlay.
        val validationFlowOverlay = _validationFlowOverlayFromJson(
            mode,
            jsonData
        )
        return validationFlowOverlay.apply {
            helper.validationFlowOverlayFromJson(validationFlowOverlay)
        }
    }

    /**
     * Returns the [LabelCaptureAdaptiveRecognitionOverlay] from the given [LabelCapture] instance and serialized JSON string.
     *
     * @param mode The [LabelCapture] instance to which the serialized overlay should be applied.
     * @param jsonData The serialized JSON string for the [LabelCaptureAdaptiveRecognitionOverlay].
     *
     * @return The [LabelCaptureAdaptiveRecognitionOverlay] instance initialized with the given serialized data.
     */
    fun adaptiveRecognitionOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay {
        // Same two steps as modeFromJson, applied to the adaptive recognition overlay.
        val adaptiveRecognitionOverlay = _adaptiveRecognitionOverlayFromJson(
            mode,
            jsonData
        )
        return adaptiveRecognitionOverlay.apply {
            helper.adaptiveRecognitionOverlayFromJson(adaptiveRecognitionOverlay)
        }
    }

    /**
     * Updates the given [LabelCaptureAdvancedOverlay] with the given serialized JSON string.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay] to be updated.
     * @param jsonData The serialized JSON [String] to update the given [LabelCaptureAdvancedOverlay].
     *
     * @return The [LabelCaptureAdvancedOverlay] instance updated with the given serialized data.
     */
    @ProxyFunction(nativeName = "updateLabelCaptureAdvancedOverlayFromJson")
    override fun updateAdvancedOverlayFromJson(
        overlay: LabelCaptureAdvancedOverlay,
        jsonData: String
    ): LabelCaptureAdvancedOverlay {
        // Unlike the creating methods, the update methods call no helper hook here. They return
        // whatever the native side returns.
        return self.updateAdvancedOverlayFromJson(overlay, jsonData)
    }

    /**
     * Updates the given [LabelCaptureBasicOverlay] with the given serialized JSON string.
     *
     * @param overlay The [LabelCaptureBasicOverlay] to be updated.
     * @param jsonData The serialized JSON [String] to update the given [LabelCaptureBasicOverlay].
     *
     * @return The [LabelCaptureBasicOverlay] instance updated with the given serialized data.
     */
    @ProxyFunction(nativeName = "updateLabelCaptureBasicOverlayFromJson")
    override fun updateBasicOverlayFromJson(
        overlay: LabelCaptureBasicOverlay,
        jsonData: String
    ): LabelCaptureBasicOverlay {
        return self.updateBasicOverlayFromJson(overlay, jsonData)
    }

    /**
     * Returns the updated [LabelCaptureValidationFlowOverlay] for the given validation flow overlay
     * from a JSON string.
     *
     * @param overlay The [LabelCaptureValidationFlowOverlay] to update.
     * @param jsonData The JSON string of the updated validation flow overlay configuration.
     */
    @ProxyFunction(nativeName = "updateValidationFlowOverlayFromJson")
    override fun updateValidationFlowOverlayFromJson(
        overlay: LabelCaptureValidationFlowOverlay,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay {
        return self.updateValidationFlowOverlayFromJson(
            overlay,
            jsonData
        )
    }

    /**
     * Updates the given [LabelCaptureAdaptiveRecognitionOverlay] with the provided serialized JSON string.
     *
     * @param overlay The [LabelCaptureAdaptiveRecognitionOverlay] to be updated.
     * @param jsonData The serialized JSON string used to update the overlay.
     *
     * @return The [LabelCaptureAdaptiveRecognitionOverlay] instance updated with the given serialized data.
     */
    @ProxyFunction(nativeName = "updateReceiptScanningOverlayFromJson")
    override fun updateAdaptiveRecognitionOverlayFromJson(
        overlay: LabelCaptureAdaptiveRecognitionOverlay,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay {
        // The annotation maps this method to a native function named for receipt scanning.
        // Renaming that native name breaks the binding.
        return self.updateAdaptiveRecognitionOverlayFromJson(
            overlay,
            jsonData
        )
    }

    /**
     * Updates an existing [LabelCapture] instance with specified settings provided as a JSON string.
     *
     * @param mode The [LabelCapture] instance to be modified based on the provided JSON settings.
     * @param jsonData A JSON string containing the configuration updates specific to
     * the [LabelCapture] instance.
     *
     * @return The [LabelCapture] instance after deserialized from the JSON string.
     */
    @ProxyFunction(nativeName = "updateLabelCaptureFromJson")
    override fun updateModeFromJson(mode: LabelCapture, jsonData: String): LabelCapture {
        return self.updateModeFromJson(mode, jsonData)
    }

    /**
     * Updates an existing [LabelCaptureSettings] object with specified settings provided as a JSON string.
     *
     * @param settings The [LabelCaptureSettings] instance to be modified based on the provided JSON settings.
     * @param jsonData A JSON string containing the configuration updates specific to
     * the [LabelCaptureSettings].
     *
     * @return The [LabelCaptureSettings] instance after deserialized from the JSON string.
     */
    @ProxyFunction
    override fun updateSettingsFromJson(settings: LabelCaptureSettings, jsonData: String): LabelCaptureSettings {
        return self.updateSettingsFromJson(settings, jsonData)
    }

    /**
     * Read from the native deserializer on every access. This class keeps no copy.
     */
    @get:ProxyFunction(property = "warnings")
    override val warnings: List<String?>
        get() = self.warnings

    /**
     * Comes from the native side, not from the helper field of this class.
     */
    @get:ProxyFunction(nativeName = "getHelper", property = "_helper")
    override val _helper: LabelCaptureDeserializerHelper get() = self._helper

    /**
     * Getter half of the pair whose setter init calls with this instance.
     */
    @ProxyGetter(ProxyGetterKind.WITH_SETTER)
    override fun _deserializer(): LabelCaptureDeserializer {
        return self._deserializer()
    }

    @ProxySetter
    override fun _setDeserializer(deserializer: LabelCaptureDeserializer) {
        self._setDeserializer(deserializer)
    }

    @ProxyFunction(nativeName = "labelCaptureFromJson")
    override fun _modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): LabelCapture {
        return self._modeFromJson(dataCaptureContext, jsonData)
    }

    @ProxyFunction(nativeName = "labelCaptureAdvancedOverlayFromJson")
    override fun _advancedOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdvancedOverlay {
        return self._advancedOverlayFromJson(mode, jsonData)
    }

    @ProxyFunction(nativeName = "labelCaptureBasicOverlayFromJson")
    override fun _basicOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureBasicOverlay {
        return self._basicOverlayFromJson(mode, jsonData)
    }

    @ProxyFunction(nativeName = "validationFlowOverlayFromJson")
    override fun _validationFlowOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureValidationFlowOverlay {
        return self._validationFlowOverlayFromJson(mode, jsonData)
    }

    /**
     * Bound to the receipt scanning native function, like the update method above.
     */
    @ProxyFunction(nativeName = "receiptScanningOverlayFromJson")
    override fun _adaptiveRecognitionOverlayFromJson(
        mode: LabelCapture,
        jsonData: String
    ): LabelCaptureAdaptiveRecognitionOverlay {
        return self._adaptiveRecognitionOverlayFromJson(
            mode,
            jsonData
        )
    }

    @ProxyFunction(nativeName = "settingsFromJson")
    override fun _settingsFromJson(jsonData: String): LabelCaptureSettings {
        return self._settingsFromJson(jsonData)
    }

    @ProxyFunction(nativeName = "setListener")
    override fun _setListener(listener: LabelCaptureDeserializerListener?) {
        self._setListener(listener)
    }

    /**
     * Exposes the native handle held by self, for code that must pass it on to native APIs.
     */
    @NativeImpl
    override fun _impl(): NativeLabelCaptureDeserializer = self._impl()

    @NativeImpl
    override fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer =
        self._modeDeserializerImpl()
}
