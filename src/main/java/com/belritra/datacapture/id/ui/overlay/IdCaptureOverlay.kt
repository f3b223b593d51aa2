/*
 * Connects a native ID capture overlay to an Android view tree: styling calls go to the native
 * object through the delegated proxy, while the native side reports mdoc and cloud-processing UI
 * changes through a listener whose callbacks are posted to the main thread. Setting a
 * DataCaptureView creates two full-size hidden child views and adds them to it. Cleanup cancels
 * pending posts, detaches and removes those views and drops the view reference. Updates that run
 * while no views exist are dropped by the null-safe calls.
 */
package com.belritra.datacapture.id.ui.overlay

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.checkAttachedToSameDataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.internal.module.ui.CloudProcessingView
import com.belritra.datacapture.id.internal.module.ui.MdocScanningView
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlayUiListener
import com.belritra.datacapture.id.internal.module.ui.NativeMdocUiState
import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * A [DataCaptureOverlay] that is drawn on top of a [DataCaptureView] and displays the UI of
 * [IdCapture].
 */
@Mockable
class IdCaptureOverlay(
    impl: NativeIdCaptureOverlay
) : ViewBasedDataCaptureOverlay(AppAndroidEnvironment.applicationContext),
    DataCaptureOverlay,
    IdCaptureOverlayProxy by IdCaptureOverlayProxyAdapter(impl) {

    /**
     * Null until setUpViews runs and again after _cleanupViews.
     */
    private var cloudProcessingView: CloudProcessingView? = null
    private var mdocScanningView: MdocScanningView? = null

    /**
     * Builds the native overlay from the mode's native object; reached only through newInstance.
     */
    private constructor(idCapture: IdCapture) :
        this(NativeIdCaptureOverlay.create(idCapture._impl()))

    /**
     * Held weakly so the overlay does not keep the view alive; starts empty, so get() returns null
     * before a view is set.
     */
    private var dataCaptureView: WeakReference<DataCaptureView?> = WeakReference(null)
    private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each callback posts its work to the main looper because it touches Android views. The view
     * fields are read when the posted block runs, so a state that arrives before setup or after
     * cleanup is ignored.
     */
    private val uiListener: NativeIdCaptureOverlayUiListener =
        object : NativeIdCaptureOverlayUiListener {
            override fun updateMdocUiState(state: NativeMdocUiState) {
                mainThreadHandler.post {
                    mdocScanningView?.setState(state)
                }
            }

            // true shows the processing view (VISIBLE) and false removes it from layout (GONE).
            override fun updateCloudScanningUiState(processingDocuments: Boolean) {
                mainThreadHandler.post {
                    cloudProcessingView?.setVisibility(
                        if (processingDocuments) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                }
            }
        }

    /**
     * Registered at construction, so updates can arrive before any view exists.
     */
    init {
        impl.setUiListener(uiListener)
    }

    /**
     * Views are only built once a view is known, because they need its context and must be added
     * to it.
     */
    override fun _setDataCaptureView(view: DataCaptureView) {
        this.dataCaptureView = WeakReference(view)
        setUpViews()
    }

    override fun _cleanupViews() {
        // Drops every pending post of this handler, so no queued update runs against views that
        // are about to be removed.
        mainThreadHandler.removeCallbacksAndMessages(null)

        // If the view has already been collected, the children are not removed, but the references
        // below are still cleared.
        dataCaptureView.get()?.run {
            mdocScanningView?.let {
                // Clearing the listener first stops later button events from reaching the native
                // overlay.
                it.setListener(null)
                removeView(it)
            }

            cloudProcessingView?.let { removeView(it) }
        }

        mdocScanningView = null
        cloudProcessingView = null

        dataCaptureView.clear()
    }

    private fun setUpViews() {
        // Returns without creating views if the reference is empty or its target was collected.
        val dataCaptureView = dataCaptureView.get() ?: return

        // Fills the parent and starts hidden; its content then follows updateMdocUiState.
        mdocScanningView = MdocScanningView(dataCaptureView.context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Forwards the view's cancel and Bluetooth events to the native overlay through
                // _impl().
                setListener(object : MdocScanningView.Listener {
                    override fun onCancelClick() {
                        _impl().onCancelButtonPressed()
                    }

                    override fun onBluetoothEnabled() {
                        _impl().onBluetoothEnabled()
                    }
                })
                visibility = View.GONE
            }
            .also { dataCaptureView.addView(it) }

        // Starts GONE and only turns VISIBLE when updateCloudScanningUiState(true) runs.
        cloudProcessingView = CloudProcessingView(dataCaptureView.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = View.GONE
        }
            .also { dataCaptureView.addView(it) }
    }

    companion object {

        @Deprecated(
            """Replaced by IdCaptureOverlay.defaultLocalizedBrush()""",
            ReplaceWith(
                expression = "IdCaptureOverlay.defaultLocalizedBrush()"
            )
        )
        /**
         * Computed once when the companion is initialized, so every read returns the same Brush,
         * whereas defaultLocalizedBrush() builds a new one per call.
         */
        @JvmField
        val DEFAULT_LOCALIZED_BRUSH: Brush = defaultLocalizedBrush()

        /**
         * @return The default localized [Brush].
         */
        @JvmStatic
        fun defaultLocalizedBrush(): Brush {
            // Wraps the native default into a Brush on each call.
            return Brush.of(NativeIdCaptureOverlay.defaultLocalizedBrush())
        }

        @Deprecated(
            """Replaced by IdCaptureOverlay.defaultRejectedBrush()""",
            ReplaceWith(
                expression = "IdCaptureOverlay.defaultRejectedBrush()"
            )
        )
        /**
         * Like the localized field, computed once at companion initialization.
         */
        @JvmField
        val DEFAULT_REJECTED_BRUSH: Brush = defaultRejectedBrush()

        /**
         * @return The default rejected [Brush].
         */
        @JvmStatic
        fun defaultRejectedBrush(): Brush {
            return Brush.of(NativeIdCaptureOverlay.defaultRejectedBrush())
        }

        @Deprecated(
            """Replaced by IdCaptureOverlay.defaultCapturedBrush()""",
            ReplaceWith(
                expression = "IdCaptureOverlay.defaultCapturedBrush()"
            )
        )
        /**
         * Also computed once, unlike defaultCapturedBrush().
         */
        @JvmField
        val DEFAULT_CAPTURED_BRUSH: Brush = defaultCapturedBrush()

        /**
         * @return The default captured [Brush].
         */
        @JvmStatic
        fun defaultCapturedBrush(): Brush {
            return Brush.of(NativeIdCaptureOverlay.defaultCapturedBrush())
        }

        /**
         * Returns the default layout style.
         * @return the default layout style.
         */
        @JvmStatic
        fun defaultIdLayoutStyle(): IdLayoutStyle {
            return NativeIdCaptureOverlay.defaultIdLayoutStyle()
        }

        /**
         * Returns the default layout line style.
         * @return the default layout line style.
         */
        @JvmStatic
        fun defaultIdLayoutLineStyle(): IdLayoutLineStyle {
            return NativeIdCaptureOverlay.defaultIdLayoutLineStyle()
        }

        /**
         * Constructs a [IdCaptureOverlay] instance and adds it to the
         * [DataCaptureView].
         *
         * @param mode The mode for which the overlay should visualize the results.
         * @param view The view on which the overlay should be drawn.
         * The overlay is automatically added to [DataCaptureView] overlays
         * collection and therefore becomes visible.
         *
         * @return A new instance of [IdCaptureOverlay].
         */
        @JvmStatic
        fun newInstance(mode: IdCapture, view: DataCaptureView?): IdCaptureOverlay {
            // Checks that the mode and the view belong to the same context, using the given
            // message when they do not.
            checkAttachedToSameDataCaptureContext(mode, view) {
                "IdCapture is not attached to the provided DataCaptureView's mode."
            }
            val overlay = IdCaptureOverlay(mode)
            // With a null view the overlay is still returned, but it is not added anywhere and the
            // caller must add it.
            view?.addOverlay(overlay)
            return overlay
        }
    }
}
