/*
 * Sets up price shelf label scanning with the predefined price capture definition. Captured labels
 * get a tinted outline and a white balloon above them showing the price text. The base overlay
 * only outlines labels, because both field brushes are transparent. The advanced overlay's
 * listener anchors a balloon at the top center of each captured label and raises it by 20 dp.
 * Building that balloon view is also where a LabelCaptured event is sent to the caller, so the
 * event depends on the overlay requesting a view for the label.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import android.graphics.Color
import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.LabelDefinition
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlayListener
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonAnchor
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonView
import com.belritra.demoapp.list.ResultListPresenter

class PriceShelfLabelMode : LabelCaptureMode {
    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior =
        ResultListPresenter.ShowingBehavior.CanCollapse

    override fun createLabelCaptureSettings(
        adaptiveRecognitionMode: AdaptiveRecognitionMode,
    ): LabelCaptureSettings = labelCaptureSettings {
        // The predefined definition is created first and given the caller's adaptive recognition
        // mode before addLabel adds it.
        val priceLabel = LabelDefinition.createPriceCaptureDefinition("price-label")
            .apply {
                this.adaptiveRecognitionMode = adaptiveRecognitionMode
            }
        addLabel(priceLabel)
    }

    override val managesCapturedLabels: Boolean = true

    override fun getBaseOverlay(
        labelCapture: LabelCapture,
    ): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
            .apply {
                // parseColor reads #AARRGGBB. The fill and stroke share the same RGB, but the
                // fill's alpha byte is 4C against FF for the stroke, so the label area is tinted
                // while its 3-unit outline stays opaque.
                labelBrush = Brush(
                    fillColor = Color.parseColor("#4C00EEFF"),
                    strokeColor = Color.parseColor("#FF00EEFF"),
                    strokeWidth = 3f,
                )
                // With transparent field brushes, only the label outline is visible; individual
                // fields are not highlighted.
                capturedFieldBrush = Brush.transparent()
                predictedFieldBrush = Brush.transparent()
            }
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit
    ): LabelCaptureAdvancedOverlay {
        val overlay = LabelCaptureAdvancedOverlay.newInstance(labelCapture, null)
        overlay.listener = object : LabelCaptureAdvancedOverlayListener {
            // The anchor and the offset work together. The balloon is placed at the label's top
            // center, then moved 20 dp upward by the negative y offset below, so it sits above the
            // label instead of over it.
            override fun anchorForCapturedLabel(
                overlay: LabelCaptureAdvancedOverlay,
                capturedLabel: CapturedLabel
            ): Anchor = Anchor.TOP_CENTER

            override fun anchorForCapturedLabelField(
                overlay: LabelCaptureAdvancedOverlay,
                labelField: LabelField
            ): Anchor = Anchor.CENTER

            override fun offsetForCapturedLabel(
                overlay: LabelCaptureAdvancedOverlay,
                capturedLabel: CapturedLabel,
                view: View
            ): PointWithUnit {
                return PointWithUnit(
                    FloatWithUnit(0f, MeasureUnit.DIP),
                    FloatWithUnit(-20f, MeasureUnit.DIP)
                )
            }

            // Field offsets are zero. Since viewForCapturedLabelField returns null, this listener
            // creates no per-field views for them to position.
            override fun offsetForCapturedLabelField(
                overlay: LabelCaptureAdvancedOverlay,
                labelField: LabelField,
                view: View
            ): PointWithUnit {
                return PointWithUnit(
                    FloatWithUnit(0f, MeasureUnit.DIP),
                    FloatWithUnit(0f, MeasureUnit.DIP)
                )
            }

            override fun viewForCapturedLabel(
                overlay: LabelCaptureAdvancedOverlay,
                capturedLabel: CapturedLabel
            ): View? {
                // The label is expected to contain a field named priceText; first throws
                // NoSuchElementException if there is none. A null text is shown as "..." in the
                // balloon.
                return capturedLabel.fields
                    .first { field -> field.name == "priceText" }
                    .let { field ->
                        createOverlayView(context, field.text ?: "...")
                            .also {
                                // The event is sent every time this callback builds a view, after
                                // the balloon has been created, so it follows the overlay's view
                                // requests.
                                onEvent(LabelCaptureModeEvent.LabelCaptured(capturedLabel))
                            }
                    }
            }

            override fun viewForCapturedLabelField(
                overlay: LabelCaptureAdvancedOverlay,
                labelField: LabelField
            ): View? {
                return null
            }
        }

        return overlay
    }

    /**
     * Builds an always-expanded white balloon with black text and a circular icon with a black
     * outline. The icon's 1 dp stroke is converted to pixels for the given context.
     */
    fun createOverlayView(context: Context, text: String): View {
        return StatusBalloonView.builder(
            context,
            BelritraIcon.builder()
                .withIcon(BelritraIconType.INSPECT_ITEM)
                .withIconColor(Color.BLACK)
                .withBackgroundShape(BelritraIconShape.CIRCLE)
                .withBackgroundStrokeColor(Color.BLACK)
                .withBackgroundStrokeWidth(1f.pxFromDp(context))
                .build()
        )
            .collapsibleMode(
                StatusBalloonView.CollapsibleMode.AlwaysExpanded
            )
            .text(text)
            .backgroundColor(Color.WHITE)
            .textColor(Color.BLACK)
            .anchor(StatusBalloonAnchor.BOTTOM)
            .build()
    }

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback()
}
