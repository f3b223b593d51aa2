/*
 * Lays out one horizontal row of text fields, with one equal-width column for each entry in
 * labelsData. Views are reused from a pool that is shared under its own lock. updateFields matches
 * the views list to labelsData: it trims surplus columns, takes new views from the pool or builds
 * them, and rebinds each view from its data. recycleField returns removed views to the pool. Each
 * bind attaches a FieldListener, which forwards focus, action button and keyboard events, tagged
 * with the field id, to the three callback fields declared here.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.widget.LinearLayout
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldView
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldViewAutoSized
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId

internal class LabelFieldsLayout(
    context: Context,
    initialLabelsData: List<LabelCaptureValidationFlowFieldData>,
    private val viewPool: BoundedQueue<BelritraTextFieldView>,
    private val settingsProvider: ValidationFlowSettingsProvider
) : LinearLayout(context), LabelFieldsLayoutMarker {
    private val spacing = 24.pxFromDp(context)
    /**
     * Kept in the same order as labelsData, so index i holds the view for entry i. updateFields
     * relies on this order to reuse views by position.
     */
    val views = ArrayList<BelritraTextFieldView>()
    /**
     * Assigning a new list redraws nothing; updateFields must be called afterwards.
     */
    var labelsData: List<LabelCaptureValidationFlowFieldData> = initialLabelsData

    /**
     * Each FieldListener reads these callbacks when an event happens, so a callback set after
     * binding still takes effect.
     */
    var onTargetModeClicked: ((FieldId) -> Unit)? = null
    var onFieldFocusChanged: ((FieldId, Boolean) -> Unit)? = null
    var onBlockKeyboardDismiss: ((FieldId, String) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
        updateFields()
    }

    fun updateFields() {
        // Remove extraneous fields
        val viewsCount = views.size
        val labelsCount = labelsData.size
        // For example, 3 views and 2 labels give a diff of 1, so the last view is removed and
        // recycled. A zero or negative diff leaves every view in place for the loop below.
        val diff = viewsCount - labelsCount
        if (diff > 0) {
            repeat(diff) {
                recycleField(views.removeAt(views.lastIndex))
            }
        }

        // Every entry is rebound, so unchanged fields are bound again and get a new listener on
        // each call.
        labelsData.forEachIndexed { index, data ->
            val isLastColumn = index == labelsData.lastIndex
            if (index > views.lastIndex) {
                // Add a new column
                // The pool is locked because other rows may share it; when it is empty a new view
                // is built.
                val fieldView = synchronized(viewPool) { viewPool.queue.removeLastOrNull() }
                    ?: BelritraTextFieldViewAutoSized(context).apply {
                        showClearButton = false
                        showActionButton = false
                        inputType = 16
                        clearButtonDrawable = context.getDrawable(R.drawable.sc_ic_x_mark)
                        actionButtonDrawable = context.getDrawable(
                            com.belritra.datacapture.label.R.drawable.sc_ic_target_scan
                        )
                    }
                bindField(fieldView, data)
                views.add(fieldView)

                // A zero width with weight 1 splits the row's width equally among all columns.
                val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                params.weight = 1f
                // Only the columns before the last one get the trailing gap, so the row ends
                // without one.
                if (!isLastColumn) {
                    params.marginEnd = spacing
                }
                addView(fieldView, params)
            } else {
                // Update an existing column
                val fieldView = views[index]
                bindField(fieldView, data)
                // Reassigned only when the margin changes, so an unchanged row requests no layout.
                val marginEnd = if (isLastColumn) 0 else spacing
                (fieldView.layoutParams as? LayoutParams)?.takeIf { it.marginEnd != marginEnd }?.let { params ->
                    params.marginEnd = marginEnd
                    fieldView.layoutParams = params
                }
            }
        }
    }

    fun recycleField(field: BelritraTextFieldView) {
        // Focus and the listener are cleared first so that a pooled view stops reporting events
        // for a field it no longer shows.
        field.clearInputFocus()
        field.listener = null

        removeView(field)
        // Keep the view for reuse while the pool has room
        synchronized(viewPool) {
            // When the pool is already at capacity, the view is not kept.
            if (viewPool.queue.size < viewPool.capacity) {
                viewPool.queue.addLast(field)
            }
        }
    }

    private fun bindField(fieldView: BelritraTextFieldView, data: LabelCaptureValidationFlowFieldData) {
        val labelDefinitionSettings = settingsProvider.overlay.settings
        fieldView.text = data.text ?: ""
        // The hint is chosen in this order: scanning text, then adaptive scanning text, then the
        // placeholder for a focused field, and otherwise an empty string.
        val hintText = if (data.shouldShowScanningAnimation) {
            labelDefinitionSettings.scanningText
        } else if (data.shouldShowAdaptiveScanningAnimation) {
            labelDefinitionSettings.adaptiveScanningText
        } else if (data.isFocused) {
            // When this definition name has no placeholder, the hint falls back to an empty
            // string.
            labelDefinitionSettings.getPlaceholderTextForLabelDefinition(data.id.name) ?: ""
        } else {
            ""
        }
        fieldView.hintText = hintText

        var title = data.title
        // An optional field's title is wrapped in the optional-field string resource. A required
        // field's title is shown as given, even when it is null.
        if (!data.isRequired) {
            title = context.getString(
                com.belritra.datacapture.label.R.string.sc_validation_flow_optional_field_title,
                title
            )
        }
        fieldView.labelText = title

        fieldView.showActionButton = data.showTargetIcon
        fieldView.showClearButton = data.isFocused

        if (data.shouldShowScanningAnimation || data.shouldShowAdaptiveScanningAnimation) {
            fieldView.startHintWaveAnimation()
        } else {
            fieldView.stopHintWaveAnimation()
        }

        // Without a per-field color, the text field's default input background resource is used.
        fieldView.inputBackgroundColor = data.backgroundColor
            ?: context.getColor(BelritraTextFieldView.INPUT_BG_COLOR_RES)

        // The error state is on exactly when errorText is non-null, even if that text is empty.
        fieldView.error = data.errorText != null
        fieldView.errorText = data.errorText

        fieldView.listener = FieldListener(
            container = this,
            fieldData = data
        )
    }
}
