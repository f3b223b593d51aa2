// Stand-in for the label SDK's overlay proxy interfaces: what the basic and advanced overlays and their
// adapters expose of the engine overlays behind them.
package com.belritra.datacapture.label.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.data.LabelFieldState
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureBasicOverlay

internal interface LabelCaptureBasicOverlayProxy {
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
    fun _impl(): NativeLabelCaptureBasicOverlay
    var labelBrush: Brush?
    var shouldShowScanAreaGuides: Boolean
    fun setBrushForField(brush: Brush?, field: LabelField, label: CapturedLabel)
    fun setBrushForLabel(brush: Brush?, label: CapturedLabel)
    fun setFieldBrush(state: LabelFieldState, brush: Brush?)
    fun getFieldBrush(state: LabelFieldState): Brush?
}

internal interface LabelCaptureAdvancedOverlayProxy {
    fun _impl(): NativeLabelCaptureAdvancedOverlay
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
    fun getShouldShowScanAreaGuides(): Boolean
    fun setShouldShowScanAreaGuides(showScanAreaGuides: Boolean)
}
