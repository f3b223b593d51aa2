/*
 * Implements the public basic-overlay proxy on top of a native overlay, forwarding every property
 * and call. Brushes are converted with CoreNativeTypeFactory in both directions, and null passes
 * through as null on either side. When a brush is set for a specific field or label, the caller's
 * public objects are stored in the proxy cache under their native counterparts. Native callbacks
 * resolved through that cache, such as those in the listener adapter, can then hand back the
 * caller's own instances instead of fresh wrappers.
 */
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.data.LabelFieldState
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelCaptureBasicOverlayProxyAdapter(
        _NativeLabelCaptureBasicOverlay: NativeLabelCaptureBasicOverlay,
        internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureBasicOverlayProxy {

    private val nativeOverlay = _NativeLabelCaptureBasicOverlay

    /**
     * Computed once at construction, so _dataCaptureOverlayImpl always returns the same instance.
     */
    private val dataCaptureOverlay: NativeDataCaptureOverlay = _NativeLabelCaptureBasicOverlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = dataCaptureOverlay

    override fun _impl(): NativeLabelCaptureBasicOverlay = nativeOverlay

    override var labelBrush: Brush?
        get() {
            // A native overlay with no default brush yields null rather than an empty brush.
            return nativeOverlay.defaultLabelBrush?.let(CoreNativeTypeFactory::convert)
        }
        set(value) {
            // Setting null clears the native default label brush.
            nativeOverlay.defaultLabelBrush = value?.let(CoreNativeTypeFactory::convert)
        }

    override var shouldShowScanAreaGuides: Boolean
        get() = nativeOverlay.shouldShowScanAreaGuides
        set(value) {
            nativeOverlay.shouldShowScanAreaGuides = value
        }

    /**
     * Each public object is registered before the native call receives its underlying native
     * object.
     */
    override fun setBrushForField(brush: Brush?, field: LabelField, label: CapturedLabel) {
        nativeOverlay.setBrushForField(
                brush?.let(CoreNativeTypeFactory::convert),
                field._impl().also {
                    // Maps the native field to this LabelField, so later native callbacks for the
                    // field reach the same public object.
                    proxyCache.put(NativeLabelField::class, null, it, field)
                },
                label._impl().also {
                    proxyCache.put(NativeCapturedLabel::class, null, it, label)
                }
        )
    }

    /**
     * Registers the label the same way as setBrushForField, so a later tap or brush query for it
     * resolves to this instance.
     */
    override fun setBrushForLabel(brush: Brush?, label: CapturedLabel) {
        nativeOverlay.setBrushForLabel(
                brush?.let(CoreNativeTypeFactory::convert),
                label._impl().also {
                    proxyCache.put(NativeCapturedLabel::class, null, it, label)
                }
        )
    }

    /**
     * The state is passed to native code unchanged; only the brush is converted.
     */
    override fun setFieldBrush(state: LabelFieldState, brush: Brush?) {
        nativeOverlay.setDefaultFieldBrush(state, brush?.let(CoreNativeTypeFactory::convert))
    }

    override fun getFieldBrush(state: LabelFieldState): Brush? {
        return nativeOverlay.getDefaultFieldBrush(state)?.let(CoreNativeTypeFactory::convert)
    }

}
