/*
 * Lays out the panel's fields as a vertical stack of rows, each a LabelFieldsLayout holding up to
 * columnCount fields. rebuild tears down the current rows, clearing their callbacks and recycling
 * their field views. It then splits panelData.fields into chunks and builds new rows that draw
 * views from the same bounded pool. The three callbacks are copied into rows only during rebuild.
 * Changes to panelData, columnCount or a callback therefore take effect only on the next rebuild
 * call. Rows built by the rebuild in init get null callbacks.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.belritra.datacapture.core.internal.sdk.extensions.getChildren
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldView
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.label.R
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId

internal class FieldColumnsLayout(
    context: Context,
    var panelData: LabelCaptureValidationFlowPanelData,
    var columnCount: Int,
    private val fieldsViewPool: BoundedQueue<BelritraTextFieldView>,
    private val settingsProvider: ValidationFlowSettingsProvider,
) : LinearLayout(context), FieldColumnsLayoutMarker {

    /**
     * 24dp on large devices and 16dp otherwise, converted to pixels. It is declared above init so
     * it is already set when the rebuild call there reads it; otherwise it would be 0.
     */
    private val rowSpacing = if (context.isDeviceAtLeastLarge()) {
        24.pxFromDp(context)
    } else {
        16.pxFromDp(context)
    }

    init {
        id = R.id.sc_label_capture_validation_flow_fields_columns
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(
            Color.WHITE,
        )
        rebuild()
    }

    /**
     * Only children implementing the marker count as rows. filterIsInstance returns a new list, so
     * rebuild can remove views while iterating over it.
     */
    fun getRows(): List<LabelFieldsLayoutMarker> {
        return this.getChildren()
            .filterIsInstance<LabelFieldsLayoutMarker>()
    }

    var onTargetModeClicked: ((fieldId: FieldId) -> Unit)? = null
    var onFieldFocusChanged: ((fieldId: FieldId, hasFocus: Boolean) -> Unit)? = null
    var shouldBlockKeyboardDismiss: ((fieldId: FieldId, text: String) -> Boolean)? = null

    fun rebuild() {
        this.getRows().forEach {
            // A marker child that is not a LabelFieldsLayout would throw here.
            val fieldsLayout = it as LabelFieldsLayout
            this.removeView(fieldsLayout)
            fieldsLayout.onTargetModeClicked = null
            fieldsLayout.onFieldFocusChanged = null
            fieldsLayout.onBlockKeyboardDismiss = null
            // Field views go back to the shared pool so new rows can reuse them instead of
            // inflating fresh ones.
            fieldsLayout.views.forEach { fieldView ->
                fieldsLayout.recycleField(fieldView)
            }
        }
        // Leaves the panel empty. This check also keeps chunked from receiving 0, which throws
        // IllegalArgumentException.
        if (this.columnCount == 0) {
            return
        }
        val columnCount = this.columnCount
        val fields = this.panelData.fields
        if (fields.isEmpty()) {
            return
        }

        // Example: 5 fields with columnCount 2 give rows of 2, 2 and 1 fields.
        val rows = fields.chunked(columnCount)
        rows.forEachIndexed { rowIndex, rowFields ->
            val row = LabelFieldsLayout(
                context = this.context,
                initialLabelsData = rowFields,
                viewPool = this.fieldsViewPool,
                settingsProvider = this.settingsProvider,
            ).apply {
                onTargetModeClicked = this@FieldColumnsLayout.onTargetModeClicked
                onFieldFocusChanged = this@FieldColumnsLayout.onFieldFocusChanged
                onBlockKeyboardDismiss = this@FieldColumnsLayout.shouldBlockKeyboardDismiss
            }
            val rowLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            // Spacing goes only between rows, so 3 rows get 2 bottom margins and the last row sits
            // flush.
            if (rowIndex != rows.lastIndex) {
                rowLayoutParams.bottomMargin = rowSpacing
            }
            addView(row, rowLayoutParams)
        }
    }
}
