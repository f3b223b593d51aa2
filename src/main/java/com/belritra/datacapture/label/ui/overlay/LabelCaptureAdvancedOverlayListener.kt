package com.belritra.datacapture.label.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField

/**
 * No method has a default body, so implementers must supply all six. Views may be null, but
 * anchors and offsets must not.
 */
public interface LabelCaptureAdvancedOverlayListener {

    /**
     * Called to configure view for a CapturedLabel.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param capturedLabel The [CapturedLabel].
     * @return View for capturedLabel param.
     */
    public fun viewForCapturedLabel(
        overlay: LabelCaptureAdvancedOverlay,
        capturedLabel: CapturedLabel,
    ): View?

    /**
     * Called to configure a view for a LabelField.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param labelField The [LabelField].
     * @return View for labelField param.
     */
    public fun viewForCapturedLabelField(
        overlay: LabelCaptureAdvancedOverlay,
        labelField: LabelField,
    ): View?

    /**
     * Called to configure anchor point for a CapturedLabel.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param capturedLabel The [CapturedLabel].
     * @return Anchor for capturedLabel param.
     */
    public fun anchorForCapturedLabel(
        overlay: LabelCaptureAdvancedOverlay,
        capturedLabel: CapturedLabel,
    ): Anchor

    /**
     * Called to configure anchor point for a LabelField.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param labelField The [LabelField].
     * @return Anchor for labelField param.
     */
    public fun anchorForCapturedLabelField(
        overlay: LabelCaptureAdvancedOverlay,
        labelField: LabelField
    ): Anchor

    /**
     * Called to configure offset for a CapturedLabel.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param capturedLabel The [CapturedLabel].
     * @return PointWithUnits for capturedLabel param.
     */
    public fun offsetForCapturedLabel(
        overlay: LabelCaptureAdvancedOverlay,
        capturedLabel: CapturedLabel,
        view: View,
    ): PointWithUnit

    /**
     * Called to configure offset for a LabelField.
     *
     * @param overlay The [LabelCaptureAdvancedOverlay].
     * @param labelField The [LabelField].
     * @return PointWithUnits for labelField param.
     */
    public fun offsetForCapturedLabelField(
        overlay: LabelCaptureAdvancedOverlay,
        labelField: LabelField,
        view: View,
    ): PointWithUnit
}
