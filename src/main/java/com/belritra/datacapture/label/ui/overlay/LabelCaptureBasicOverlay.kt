/*
 * Public overlay that draws captured labels and their fields with brushes, backed by a native
 * basic overlay. Brush and scan area guide settings go through a proxy adapter built on that
 * native object, while the viewfinder is also kept in this object. During construction the native
 * overlay gets a listener adapter built from this overlay. Public creation goes through
 * newInstance, which can also add the overlay to a view.
 */
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.checkAttachedToSameDataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.Viewfinder
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.data.LabelFieldState
import com.belritra.datacapture.label.internal.WeakBasicOverlayListener
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@Mockable
public class LabelCaptureBasicOverlay internal constructor(
    impl: NativeLabelCaptureBasicOverlay,
) : DataCaptureOverlay, LabelCaptureBasicOverlayProxy {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this adapter
     * exists before the init block runs; every delegating member below depends on it.
     */
    private val proxyAdapter = LabelCaptureBasicOverlayProxyAdapter(impl)

    /**
     * Used by newInstance; builds the native overlay from the capture mode's native object.
     */
    private constructor(capture: LabelCapture) : this(
        NativeLabelCaptureBasicOverlay.create(
            capture._impl()
        )
    )

    init {
        // Registered during construction, before any caller can set the public listener property;
        // the adapter receives this overlay both wrapped in WeakBasicOverlayListener and directly.
        impl.setListener(
            LabelCaptureBasicOverlayListenerReversedAdapter(
                WeakBasicOverlayListener(this),
                this
            )
        )
    }

    public companion object {

        @JvmStatic
        public fun newInstance(
            mode: LabelCapture,
            view: DataCaptureView?
        ): LabelCaptureBasicOverlay {
            // The context check runs first. With a null view the overlay is still built and
            // returned, just not added to any view.
            checkAttachedToSameDataCaptureContext(mode, view, ContextMismatchMessage)
            val overlay = LabelCaptureBasicOverlay(mode)
            view?.addOverlay(overlay)
            return overlay
        }

        @JvmStatic
        public fun defaultLabelBrush(): Brush {
            // Each call asks the native side to create a default label brush and wraps it with
            // Brush.of.
            return Brush.of(NativeLabelCaptureBasicOverlay.createDefaultLabelBrush())
        }

        @JvmStatic
        public fun defaultCapturedFieldBrush(): Brush {
            return Brush.of(NativeLabelCaptureBasicOverlay.createDefaultCapturedBrush())
        }

        @JvmStatic
        public fun defaultPredictedFieldBrush(): Brush {
            return Brush.of(NativeLabelCaptureBasicOverlay.createDefaultPredictedBrush())
        }
    }

    /**
     * Label brush default.
     */
    @get:ProxyFunction(nativeName = "getDefaultLabelBrush", property = "labelBrush")
    @set:ProxyFunction(nativeName = "setDefaultLabelBrush", property = "labelBrush")
    public override var labelBrush: Brush?
        get() = proxyAdapter.labelBrush
        set(brush) {
            proxyAdapter.labelBrush = brush
        }

    /**
     * Captured fields brush default.
     */
    public var capturedFieldBrush: Brush?
        get() = getFieldBrush(LabelFieldState.CAPTURED)
        set(brush) {
            // capturedFieldBrush has no backing field: both accessors go through getFieldBrush and
            // setFieldBrush with CAPTURED, so the property and those calls always agree.
            setFieldBrush(LabelFieldState.CAPTURED, brush)
        }

    /**
     * Predicted fields brush default.
     */
    public var predictedFieldBrush: Brush?
        get() = getFieldBrush(LabelFieldState.PREDICTED)
        set(brush) {
            // Works like capturedFieldBrush, keyed by PREDICTED instead.
            setFieldBrush(LabelFieldState.PREDICTED, brush)
        }

    @ProxyFunction
    public override fun setBrushForLabel(brush: Brush?, label: CapturedLabel) {
        // The per-label and per-field brush calls pass their arguments to the proxy adapter
        // unchanged.
        proxyAdapter.setBrushForLabel(brush, label)
    }

    @ProxyFunction
    public override fun setBrushForField(
        brush: Brush?,
        field: LabelField,
        label: CapturedLabel
    ) {
        proxyAdapter.setBrushForField(brush, field, label)
    }

    @ProxyFunction(nativeName = "getDefaultFieldBrush")
    override fun getFieldBrush(state: LabelFieldState): Brush? {
        return proxyAdapter.getFieldBrush(state)
    }

    @ProxyFunction(nativeName = "setDefaultFieldBrush")
    override fun setFieldBrush(state: LabelFieldState, brush: Brush?) {
        proxyAdapter.setFieldBrush(state, brush)
    }

    /**
     * Viewfinder for the overlay.
     */
    public var viewfinder: Viewfinder? = null
        set(viewfinder) {
            // The getter returns this stored field, not a value read back from native; setting
            // null passes null to the native overlay.
            field = viewfinder
            _impl().setViewfinder(viewfinder?._viewfinderImpl())
        }

    /**
     * Flag for determining whether to show guide for scan area specified in LabelCapture mode
     */
    @get:ProxyFunction(property = "shouldShowScanAreaGuides")
    @set:ProxyFunction(property = "shouldShowScanAreaGuides")
    public override var shouldShowScanAreaGuides: Boolean
        get() = proxyAdapter.shouldShowScanAreaGuides
        set(value) {
            proxyAdapter.shouldShowScanAreaGuides = value
        }

    /**
     * Label capture basic overlay listener.
     */
    public var listener: LabelCaptureBasicOverlayListener? = null

    /**
     * Both native accessors come from the proxy adapter, so they refer to the native object given
     * to the constructor.
     */
    @NativeImpl
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay {
        return proxyAdapter._dataCaptureOverlayImpl()
    }

    @NativeImpl
    override fun _impl(): NativeLabelCaptureBasicOverlay {
        return proxyAdapter._impl()
    }
}
