package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.internal.module.source.NativePreferredFrameRateRange
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.RejectionReason
import com.belritra.datacapture.id.internal.module.IdCaptureImageProcessor
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.capture.NativeExternalIdBackends
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureCreator
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureFeedback
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureFeedbackAction
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleBackend
import com.belritra.datacapture.id.verification.tryEnableOfflineVerification
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Scans the front and back face of identity cards, driver licenses, passports and visas to extract
 * data using optical character recognition. A [DataCaptureContext] instance is needed
 * to create a [IdCapture] mode.
 *
 * @property feedback    [IdCaptureFeedback] that defines the default feedback to emit.
 * The default is [IdCaptureFeedback.defaultFeedback] for every [IdCaptureFeedback.Action].
 *
 * @property externalTransactionId a custom ID to identify the transaction.
 *
 * @param impl The underlying [NativeIdCapture] to proxy.
 */
class IdCapture internal constructor(
    impl: NativeIdCapture
) : DataCaptureMode, IdCaptureProxy {

    /**
     * Factory methods that build the mode. Each one also attaches the mode to the given context.
     */
    companion object {
        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: IdCaptureSettings
        ): IdCapture =
            forDataCaptureContext(
                dataCaptureContext = dataCaptureContext,
                settings = settings,
                idBackend = blinkIdBackendOrNull(),
                isoMdocBleBackend = IsoMdocBleBackend(context = AppAndroidEnvironment.applicationContext)
            )

        /**
         * Unlike the public overload, this one defaults isoMdocBleBackend to null. With the
         * default, no ISO mDL BLE backend is registered.
         */
        @JvmStatic
        internal fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: IdCaptureSettings,
            idBackend: NativeIdCaptureBackend? = blinkIdBackendOrNull(),
            isoMdocBleBackend: IsoMdocBleBackend? = null
        ): IdCapture {
            // A backend is registered only when it is non-null. If idBackend is null, no VIZ
            // backend is set at all.
            val idCaptureBackend = NativeExternalIdBackends.create().apply {
                if (idBackend != null) {
                    setVizBackend(idBackend)
                }
                if (isoMdocBleBackend != null) {
                    setIsoMdocBleBackend(isoMdocBleBackend)
                }
            }
            // The mode is set on the context only when a context is given. A null context yields
            // an unattached mode.
            return NativeIdCaptureCreator.create(
                /* dataCaptureContext = */ dataCaptureContext?._impl(),
                /* backend = */ idCaptureBackend,
                /* recognitionSettings = */ settings._impl(),
                /* imageProcessor = */ IdCaptureImageProcessor()
            ).let(::IdCapture).also { dataCaptureContext?.setMode(it) }
        }

        /**
         * Creates and returns camera settings recommended for scanning with ID capture.
         * This method is recommended over instantiating CameraSettings manually.
         *
         * @return The camera settings recommended for scanning with ID capture.
         */
        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings().apply {
            // These values are overrides applied on top of a default CameraSettings. Every other
            // setting keeps its default.
            preferredResolution = VideoResolution.FULL_HD
            focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
            setProperty(
                NOISE_REDUCTION_MODE_KEY,
                NativeNoiseReduction.FAST
            )
            setProperty(
                PREFERRED_FRAME_RATE_RANGE,
                NativePreferredFrameRateRange.HIGHEST_WIDEST
            )
        }

        private const val NOISE_REDUCTION_MODE_KEY = "noiseReductionMode"
        private const val PREFERRED_FRAME_RATE_RANGE = "preferredFrameRateRange"
    }

    /**
     * This must be declared before feedback. The feedback initializer calls _impl(), which goes
     * through delegate.
     */
    private val delegate = IdCaptureProxyAdapter(impl)

    init {
        // The mode is held only weakly, so this native registration does not keep the mode alive.
        // Once the mode is collected, callbacks do nothing.
        impl.addListenerAsync(IdCaptureListenerReversedAdapter(CompositeListener(this), this))
        // This runs on every construction, after the native listener is registered.
        tryEnableOfflineVerification()
    }

    /**
     * A copy-on-write set lets listeners be added or removed while a callback is iterating. A
     * listener added twice is kept once.
     */
    internal val listeners = CopyOnWriteArraySet<IdCaptureListener>()

    /**
     * The initializer pushes the default feedback to native right away, so native state matches
     * this property from construction on.
     */
    var feedback: IdCaptureFeedback = IdCaptureFeedback.defaultFeedback().also { setNativeFeedback(it) }
        set(value) {
            field = value
            setNativeFeedback(value)
        }

    private var _dataCaptureContext: DataCaptureContext? = null

    override val dataCaptureContext: DataCaptureContext?
        get() = _dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        _dataCaptureContext = dataCaptureContext
    }

    /**
     * Applies new settings to an [IdCapture] instance. Adding this mode to a
     * [com.belritra.datacapture.core.capture.DataCaptureView] will result in the customized
     * user interface of the [IdCapture] instance being updated accordingly.
     *
     * This method must be used in a listener callback or been called while the camera is not on,
     * otherwise unpredictable behavior of the current active [IdCapture] instance
     * might occur.
     *
     * @param settings The new settings to apply.
     */
    fun applySettings(settings: IdCaptureSettings) {
        // Backends are rebuilt on every call. Unlike the public factory, the VIZ backend is
        // skipped whenever blinkIdBackendOrNull() returns null.
        val idCaptureBackend = NativeExternalIdBackends.create().apply {
            blinkIdBackendOrNull()?.let { setVizBackend(it) }
            setIsoMdocBleBackend(IsoMdocBleBackend(context = AppAndroidEnvironment.applicationContext))
        }
        _impl().applySettings(settings._impl(), idCaptureBackend)
    }

    /**
     * Adds a listener to get informed whenever a new id is recognized.
     */
    fun addListener(listener: IdCaptureListener) {
        // Adding an already registered listener has no effect.
        listeners.add(listener)
    }

    /**
     * Removes a previously added listener.
     */
    fun removeListener(listener: IdCaptureListener) {
        // Removing a listener that was never added is a no-op.
        listeners.remove(listener)
    }

    private fun toNative(feedback: IdCaptureFeedback, action: IdCaptureFeedback.Action): NativeFeedback =
        IdCaptureToNativeFeedback(feedback, action)

    /**
     * A new native feedback object is built on each call. Only ID_CAPTURED and ID_REJECTED are
     * mapped.
     */
    private fun setNativeFeedback(feedback: IdCaptureFeedback) {
        _impl().setFeedback(
            NativeIdCaptureFeedback.create().apply {
                registerFeedbackForAction(
                    toNative(feedback, IdCaptureFeedback.Action.ID_CAPTURED),
                    NativeIdCaptureFeedbackAction.ID_CAPTURED
                )
                registerFeedbackForAction(
                    toNative(feedback, IdCaptureFeedback.Action.ID_REJECTED),
                    NativeIdCaptureFeedbackAction.ID_REJECTED
                )
            }
        )
    }

    /**
     * Resets the [IdCapture] mode.
     */
    fun reset() = _impl().reset()

    /**
     * Nothing is stored on the Kotlin side. Both reads and writes go straight to the native mode.
     */
    var externalTransactionId: String?
        get() = _impl().externalTransactionId
        set(value) {
            _impl().externalTransactionId = value
        }

    private class CompositeListener(
        owner: IdCapture
    ) : IdCaptureListener {

        /**
         * This weak reference is the only link back to the mode. It avoids a cycle through the
         * native listener.
         */
        private val owner = WeakReference(owner)

        override fun onIdCaptured(mode: IdCapture, id: CapturedId) {
            // If the mode has been collected, get() returns null and no listener is called.
            owner.get()?.listeners?.forEach { l -> l.onIdCaptured(mode, id) }
        }

        override fun onIdRejected(
            mode: IdCapture,
            id: CapturedId?,
            reason: RejectionReason
        ) {
            owner.get()?.listeners?.forEach { l -> l.onIdRejected(mode, id, reason) }
        }
    }

    @NativeImpl
    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = delegate._dataCaptureModeImpl()

    @NativeImpl
    override fun _impl(): NativeIdCapture = delegate._impl()

    @get:ProxyFunction(property = "isEnabled")
    @set:ProxyFunction(property = "isEnabled")
    override var isEnabled: Boolean
        get() = delegate.isEnabled()
        set(value) {
            delegate.setEnabled(value)
        }
}
