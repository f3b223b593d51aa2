/*
 * Runs text capture as a data capture mode on top of a native text capture object, with most
 * properties delegated through a proxy adapter. At construction, a single native listener is
 * registered: a weakly held forwarder that fans each capture out to the Kotlin listeners set.
 * Default success feedback is pushed to the native side. An optional external OCR backend is also
 * registered, chosen from the settings' recognitionBackend, licenseKey and ocr_engine properties.
 * Public creation goes through forDataCaptureContext, which also adds the mode to the context, or
 * through fromJson.
 */
package com.belritra.datacapture.text.capture

import android.util.Log
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.text.capture.serialization.TextCaptureDeserializer
import com.belritra.datacapture.text.feedback.TextCaptureFeedback
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.sdk.ocr.RecognitionBackend
import com.belritra.datacapture.text.internal.sdk.ocr.google.googleOcrBackendOrNull
import com.belritra.datacapture.text.internal.sdk.ocr.microblink.MicroblinkOcrEngine
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyGetter
import com.belritra.datacapture.tools.internal.sdk.ProxyGetterKind
import com.belritra.datacapture.tools.internal.sdk.ProxySetter
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

@Mockable
class TextCapture(
    impl: NativeTextCapture,
    ocrBackend: NativeExternalOcrBackend?
) : DataCaptureMode, TextCaptureProxy {

    /**
     * Holds the native object; _impl, pointOfInterest and isEnabled all reach the native side
     * through it.
     */
    private val adapter = TextCaptureProxyAdapter(impl)

    override var dataCaptureContext: DataCaptureContext? = null
        private set

    @Suppress("MemberVisibilityCanBePrivate")
    var feedback: TextCaptureFeedback = TextCaptureFeedback.defaultFeedback().also { applyFeedback(it) }
        set(value) {
            field = value
            applyFeedback(value)
        }

    /**
     * Copy-on-write iteration lets captures be forwarded while listeners are added or removed, and
     * the set form ignores duplicate listeners.
     */
    internal val listeners = CopyOnWriteArraySet<TextCaptureListener>()

    init {
        @Suppress("LeakingThis")
        impl.addListenerAsync(TextCaptureListenerReversedAdapter(WeakOwnerListener(this), this))

        // With a null backend nothing is registered on the native object.
        ocrBackend?.let { adapter._impl().registerExternalOcrBackend(it) }
    }

    private val session = TextCaptureSession(TextCaptureAdapterProvider(impl))

    /**
     * Creates an instance of TextCapture from [TextCaptureSettings].
     * @param dataCaptureContext The data capture context whose native counterpart is used. May be null.
     * @param textCaptureSettings Settings to configure the text capture mode.
     */
    private constructor(
        dataCaptureContext: DataCaptureContext?,
        textCaptureSettings: TextCaptureSettings
    ) : this(
        NativeTextCapture.create(dataCaptureContext?._impl(), textCaptureSettings._impl()),
        createOcrBackend(textCaptureSettings)
    )

    private fun applyFeedback(value: TextCaptureFeedback) {
        // Wraps the Kotlin feedback so the native side can trigger it on successful captures.
        _impl().setSuccessFeedback(NativeFeedbackAdapter(value))
    }

    fun _session(): TextCaptureSession = session

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        // Only records the context; adding the mode to a context is done in forDataCaptureContext.
        this.dataCaptureContext = dataCaptureContext
    }

    /**
     * Adds a listener to observe the TextCapture instance.
     * @param listener The listener to add.
     */
    fun addListener(listener: TextCaptureListener) {
        // add returns false for a listener already present, so onObservationStarted fires once per
        // distinct listener.
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    /**
     * Applies new [TextCaptureSettings] to the TextCapture mode.
     * @param settings The new settings to be applied to the TextCapture mode.
     * @param whenDone Executed after updating the settings has completed, on success.
     */
    @JvmOverloads
    fun applySettings(settings: TextCaptureSettings, whenDone: Runnable? = null) {
        // whenDone is chained after the native apply, which the doc says runs it only on success.
        adapter._impl().applySettingsWrapped(settings._impl()).andThen(whenDone)
    }

    /**
     * Stop observing the TextCapture instance.
     *
     * @param listener The listener to remove.
     */
    fun removeListener(listener: TextCaptureListener) {
        // onObservationStopped fires only if the listener was actually registered.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    fun updateFromJson(jsonData: String) {
        TextCaptureDeserializer().updateModeFromJson(this, jsonData)
    }

    @NativeImpl
    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = adapter._dataCaptureModeImpl()

    @NativeImpl
    override fun _impl(): NativeTextCapture = adapter._impl()

    @ProxySetter
    override fun _setTextCapture(textCapture: TextCapture) {
        adapter._setTextCapture(textCapture)
    }

    @ProxyGetter(ProxyGetterKind.WITH_SETTER)
    override fun _textCapture(): TextCapture = adapter._textCapture()

    @get:ProxyFunction(property = "pointOfInterest")
    @set:ProxyFunction(property = "pointOfInterest")
    override var pointOfInterest: PointWithUnit?
        get() = adapter.pointOfInterest
        set(value) {
            adapter.pointOfInterest = value
        }

    @get:ProxyFunction(property = "isEnabled")
    @set:ProxyFunction(property = "isEnabled")
    override var isEnabled: Boolean
        get() = adapter.isEnabled
        set(value) {
            adapter.isEnabled = value
        }

    companion object {

        /**
         * Creates the recommended camera settings for text capture.
         */
        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings = CameraSettings().apply {
          // This is the only change from a default CameraSettings().
          focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
        }

        /**
         * Registers a new [TextCapture] instance in the given [DataCaptureContext].
         *
         * @param dataCaptureContext A [DataCaptureContext] instance.
         * @param textCaptureSettings Settings to configure the text capture mode.
         * @return a new [TextCapture] instance.
         */
        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            textCaptureSettings: TextCaptureSettings
        ): TextCapture = TextCapture(
            dataCaptureContext,
            textCaptureSettings
        ).also { dataCaptureContext?.addMode(it) }

        /**
         * Deserialize a [TextCapture] instance from a JSON string.
         *
         * @param dataCaptureContext Data Capture Context.
         * @param jsonData JSON data.
         * @return a [TextCapture] instance.
         */
        @JvmStatic
        fun fromJson(dataCaptureContext: DataCaptureContext, jsonData: String) = TextCaptureDeserializer()
            .modeFromJson(dataCaptureContext, jsonData)

        private fun createOcrBackend(settings: TextCaptureSettings): NativeExternalOcrBackend? {
            // For example, ocr_engine "deep_ocr" selects DEEP_OCR, while "default", null or any
            // other string selects BLINK_OCR.
            val licenseKey = settings.getProperty("licenseKey") as String?
            val licensee = settings.getProperty("licensee") as String?
            val ocrEngine = when (settings.getProperty("ocr_engine") as String?) {
                "default" -> MicroblinkOcrEngine.BLINK_OCR
                "deep_ocr" -> MicroblinkOcrEngine.DEEP_OCR
                else -> MicroblinkOcrEngine.BLINK_OCR
            }
            val recognitionBackend =
                RecognitionBackend.getFromKey(settings.getProperty("recognitionBackend") as String?)
            // The cast is non-nullable, so a missing or non-Boolean value throws here.
            val combineResults = settings.getProperty("combineCapturedTextsIntoSingleResult") as Boolean

            // The when has no else branch, so these two cases cover every RecognitionBackend
            // value.
            return when (recognitionBackend) {
                // A blank key takes the provider overload with the chosen engine. A present key
                // takes the key-and-licensee overload without an engine argument, so that path
                // uses its BLINK_OCR default.
                RecognitionBackend.BELRITRA_OCR -> if (licenseKey.isNullOrBlank()) {
                    microblinkOcrBackendOrNull(ocrEngine = ocrEngine)
                } else {
                    microblinkOcrBackendOrNull(licenseKey, licensee)
                }
                // A null Google backend is logged and returned, leaving TextCapture without an
                // external backend.
                RecognitionBackend.GOOGLE_OCR -> googleOcrBackendOrNull(combineResults).also {
                    if (it == null) {
                        Log.w("sdc-text", "GoogleOcrBackend requested, but `mlKit` dependency is missing!")
                    }
                }
            }
        }
    }

    private class WeakOwnerListener(owner: TextCapture) : TextCaptureListener {

        private val owner = WeakReference(owner)

        override fun onTextCaptured(mode: TextCapture, session: TextCaptureSession, data: FrameData) {
            // Once the owning mode has been collected the capture is dropped; otherwise every
            // registered listener gets the same mode, session and frame.
            owner.get()?.listeners?.forEach { it.onTextCaptured(mode, session, data) }
        }
    }
}
