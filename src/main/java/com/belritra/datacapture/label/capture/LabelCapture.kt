package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.core.internal.sdk.extensions.loadSoundResource
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.label.internal.CaptureSessionProvider
import com.belritra.datacapture.label.internal.WeakLabelCaptureListener
import com.belritra.datacapture.label.internal.module.capture.LabelCaptureEnableDisableListener
import com.belritra.datacapture.label.internal.module.capture.NativeAdaptiveRecognitionHandler
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowHandler
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Kotlin facade over a native label capture mode. It forwards enabling, settings, feedback and
 * listener registration to `impl`.
 */
@Mockable
class LabelCapture(impl: NativeLabelCapture) : DataCaptureMode,
    LabelCaptureProxy {

    override var dataCaptureContext: DataCaptureContext? = null
        private set

    private val proxyAdapter = LabelCaptureProxyAdapter(impl)

    @NativeImpl
    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = proxyAdapter._dataCaptureModeImpl()

    @NativeImpl
    override fun _impl(): NativeLabelCapture = proxyAdapter._impl()

    /** The context's frames go on to the native engine through its mode side. */
    override fun _processFrame(frame: FrameData) = _dataCaptureModeImpl().processFrame(frame)

    /**
     * Copy-on-write so callbacks can iterate the list while listeners are added or removed from
     * another thread.
     */
    internal val listeners = CopyOnWriteArrayList<LabelCaptureListener>()

    /**
     * A set, so registering the same listener twice still notifies it only once.
     */
    private val enableDisableListeners = CopyOnWriteArraySet<LabelCaptureEnableDisableListener>()

    internal var _settings: LabelCaptureSettings? = null

    /**
     * One session object for the whole lifetime of this mode. The native session is only resolved
     * on first access.
     */
    private val session = LabelCaptureSession(CaptureSessionProvider(impl))

    /**
     * The native side calls back into the captured `value`, and `value` reads `success` when each
     * call runs. Reassigning `success` on the same object therefore takes effect without this
     * setter. Replacing the whole feedback needs the setter.
     */
    var feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()
        set(value) {
            field = value
            _impl().setFeedback(object : NativeFeedback() {
                override fun emit() = value.onScannedSuccessfully()
                override fun onLoadResources() = value.success.loadSoundResource()
                override fun onFreeResources() = value.success.release()
            })
        }

    init {
        // The native feedback keeps referring to the feedback it was created for.
        val initialFeedback = feedback
        _impl().setFeedback(object : NativeFeedback() {
            override fun emit() = initialFeedback.onScannedSuccessfully()
            override fun onLoadResources() = initialFeedback.success.loadSoundResource()
            override fun onFreeResources() = initialFeedback.success.release()
        })

        // The adapter holds this capture through a weak reference, so this registration alone does
        // not keep the mode reachable.
        impl.addListenerAsync(
            LabelCaptureListenerReversedAdapter(
                WeakLabelCaptureListener(this),
                this,
            ),
            1
        )
    }

    /**
     * `context` may be null; the native mode is then created without a context.
     */
    private constructor(
        context: DataCaptureContext?,
        settings: LabelCaptureSettings,
    ) : this(NativeLabelCapture.create(context?._impl(), settings._impl()))

    /**
     * The native state changes before listeners are told, so a listener reading `isEnabled` sees
     * the new value. Listeners are notified even when the value is unchanged.
     */
    override var isEnabled: Boolean
        get() = _impl().isEnabled
        set(value) {
            _impl().isEnabled = value
            for (listener in enableDisableListeners) {
                listener.onModeEnabled(this@LabelCapture, value)
            }
        }

    /**
     * `_settings` is replaced immediately, before the native side has finished applying.
     * `whenDone` only runs after that.
     */
    @JvmOverloads
    fun applySettings(settings: LabelCaptureSettings, whenDone: Runnable? = null) {
        val promiseInner = _impl().applySettingsWrapped(settings._impl())
        promiseInner.andThen(whenDone)
        _settings = settings
    }

    fun _session(): LabelCaptureSession = session

    internal fun _addEnableDisableListener(listener: LabelCaptureEnableDisableListener) {
        enableDisableListeners.add(listener)
    }

    internal fun _removeEnableDisableListener(listener: LabelCaptureEnableDisableListener) {
        enableDisableListeners.remove(listener)
    }

    /**
     * Duplicate adds are ignored, so `onObservationStarted` fires once per registration.
     */
    fun addListener(listener: LabelCaptureListener) {
        if (listeners.addIfAbsent(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: LabelCaptureListener) {
        // `onObservationStopped` only fires for a listener that was actually registered.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    /**
     * Queried from native on every access; never cached here.
     */
    internal val adaptiveRecognitionHandler: NativeAdaptiveRecognitionHandler
        get() {
            return _impl().adaptiveRecognitionHandler()
        }

    internal val validationFlowHandler: NativeValidationFlowHandler
        get() {
            return _impl().validationFlowHandler()
        }

    companion object {
        /**
         * Returns a new instance on each call, so callers may modify it freely.
         */
        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings {
            val settings = CameraSettings()
            settings.shouldPreferSmoothAutoFocus = true
            settings.focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
            settings.preferredResolution = VideoResolution.FULL_HD
            settings.setProperty("focusStrategy", "forceContinuous")
            return settings
        }

        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            labelCaptureSettings: LabelCaptureSettings,
        ): LabelCapture {
            // With a null context the mode is created but not attached to any context.
            val capture = LabelCapture(dataCaptureContext, labelCaptureSettings)
            dataCaptureContext?.setMode(capture)
            capture._settings = labelCaptureSettings
            return capture
        }
    }
}
