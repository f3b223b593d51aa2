/*
 * Builds the validation-flow screen as a RelativeLayout. It holds a semitransparent container with
 * a spinner, an overlay container, a bottom keyboard spacer, a scrolling fields panel laid out in
 * rows of columns, and a row of clear, pause and finish buttons. All content comes from one
 * immutable LabelCaptureValidationFlowRootData snapshot. setContent derives the next snapshot, and
 * applyState compares it with each child's cached data, updating only the parts that differ. Panel
 * size and column count depend on device size and aspect ratio. After attach and after each
 * configuration change, updateFieldsLayout runs again once the view has a measured size. The click
 * and focus properties wrap the child views that raise those events.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isTallAspectRatio
import com.belritra.datacapture.core.internal.sdk.extensions.onNextLayoutWithSize
import com.belritra.datacapture.core.internal.sdk.extensions.removeAllRules
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId

internal class ValidationFlowLayout(
    context: Context,
    data: LabelCaptureValidationFlowRootData,
    settingsProvider: ValidationFlowSettingsProvider
) : RelativeLayout(context) {

    /**
     * Fraction of this layout's height that caps the fields panel when it is stacked under the
     * buttons. On a normal device 1000 px of height gives a 500 px cap, and on a large device 600
     * px.
     */
    private val panelMaxHeightMultiplier = if (context.isDeviceAtLeastLarge()) {
        SIZE_MULTIPLIER_FOR_LARGE_DEVICES
    } else {
        SIZE_MULTIPLIER_FOR_NORMAL_DEVICES
    }

    val semitransparentContainer = SemitransparentContainerView(context)
    val validationFlowContainer = ValidationFlowContainerView(context)
    val keyboardInsetView = ImeSpacerView(context)
    val fieldsScrollView = FieldsPanelScrollView(context)
    /**
     * The column count is taken from columnCount() once, at construction.
     */
    val fieldsLayout = FieldColumnsLayout(
        context,
        data.panelData,
        columnCount(),
        BoundedQueue(5),
        settingsProvider
    )
    val buttonsLayout = ButtonsRow(
        context,
        data.clearButtonData,
        data.pauseButtonData,
        data.finishButtonData,
        settingsProvider
    )

    private var insetsEnabled = false

    var onPanelSizeChanged: ((Int, Int) -> Unit)? = null

    var fieldValidator: ((FieldId, String) -> Boolean)? = null

    /**
     * Only while true are window insets routed to the keyboard spacer.
     */
    var shouldHandleKeyboardInsetsInternally: Boolean
        get() = insetsEnabled
        set(value) {
            // Returns early when the value is unchanged, so the listener is never set or cleared
            // twice.
            if (insetsEnabled == value) return
            insetsEnabled = value
            if (value) {
                setOnApplyWindowInsetsListener(keyboardInsetView)
            } else {
                // Turning this off sets the spacer height to 0, so no keyboard gap is left under
                // the panel. A spacer that has no layout params yet gets a 0 by 0 set.
                val layoutParams = keyboardInsetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = 0
                }
                keyboardInsetView.layoutParams = layoutParams ?: ViewGroup.LayoutParams(0, 0)
                setOnApplyWindowInsetsListener(null)
            }
        }

    /**
     * The last applied snapshot. Only setContent replaces it, which keeps the children in step
     * with it.
     */
    var state = data
        private set

    val onOverlayClicked = OnOverlayClickedProperty(
        validationFlowContainer
    )

    val onClearClicked = OnClearClickedProperty(
        buttonsLayout
    )

    val onPauseClicked = OnPauseClickedProperty(
        buttonsLayout
    )

    val onFinishClicked = OnFinishClickedProperty(
        buttonsLayout
    )

    val onTargetModeClicked = OnTargetModeClickedProperty(
        fieldsLayout
    )

    val onFieldFocusChanged = OnFieldFocusChangedProperty(
        fieldsLayout
    )

    val shouldBlockKeyboardDismiss = ShouldBlockKeyboardDismissReference(
        fieldsLayout
    )

    init {
        // Large devices pad the fields by 32 dp on all sides. Other devices use 16 dp horizontally
        // and 24 dp vertically.
        val fieldsPadding = if (context.isDeviceAtLeastLarge()) {
            PANEL_FIELDS_PADDING_FOR_LARGE_DEVICES_DP.pxFromDp(context)
        } else {
            PANEL_FIELDS_PADDING_FOR_NORMAL_DEVICES_DP.pxFromDp(context)
        }
        val fieldsVerticalPadding = if (context.isDeviceAtLeastLarge()) {
            PANEL_FIELDS_VERTICAL_PADDING_FOR_LARGE_DEVICES_DP.pxFromDp(context)
        } else {
            PANEL_FIELDS_VERTICAL_PADDING_FOR_NORMAL_DEVICES_DP.pxFromDp(context)
        }
        fieldsLayout.setPadding(
            fieldsPadding,
            fieldsVerticalPadding,
            fieldsPadding,
            fieldsVerticalPadding
        )

        // Children are drawn in the order they are added, so the fields panel and buttons draw
        // above both containers. The 0 by 0 sizes for the scroll view are replaced in
        // updateFieldsLayout.
        addView(semitransparentContainer.self, LayoutParams(0, 0))
        addView(validationFlowContainer.selfView, LayoutParams(0, 0))
        addView(keyboardInsetView, LayoutParams(0, 0).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        })
        addView(fieldsScrollView, LayoutParams(0, 0))
        fieldsScrollView.addView(
            fieldsLayout,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.addRule(ABOVE, keyboardInsetView.id)
                it.addRule(CENTER_HORIZONTAL)
            })
        addView(buttonsLayout.buttonsRootView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        fieldsScrollView.sizeChangeListener = PanelSizeChangeReference(this)
        // Applies the initial snapshot. Children built from the same data compare equal and are
        // left unchanged.
        applyState()
    }

    /**
     * The block receives the current snapshot and returns the next one. If the two are equal,
     * nothing is applied; for example, { it } does no work.
     */
    fun setContent(block: (LabelCaptureValidationFlowRootData) -> LabelCaptureValidationFlowRootData) {
        val newState = block(state)
        if (state != newState) {
            state = newState
            applyState()
        }
    }

    /**
     * applyState never touches these texts, so this must be called again whenever the overlay
     * settings' button texts change.
     */
    fun updateButtonTexts() {
        buttonsLayout.clearButton.text = buttonsLayout.settingsProvider.overlay.settings.restartButtonText
        buttonsLayout.pauseButton.text = buttonsLayout.settingsProvider.overlay.settings.pauseButtonText
        buttonsLayout.finishButton.text = buttonsLayout.settingsProvider.overlay.settings.finishButtonText
    }

    /**
     * A tall aspect ratio gives 2 columns on large devices, and otherwise 4 columns on large
     * devices. Devices below large always get 1 column.
     */
    fun columnCount(): Int {
        val largeDevice = context.isDeviceAtLeastLarge()
        return if (isTallAspectRatio()) {
            when {
                largeDevice -> 2
                else -> 1
            }
        } else {
            when {
                largeDevice -> 4
                else -> 1
            }
        }
    }

    private fun applyState() {
        // Both interactivity and visibility follow showCameraSemitransparentOverlay. When hidden,
        // the container is INVISIBLE, so it keeps its place in the layout.
        if (validationFlowContainer.interactive != state.showCameraSemitransparentOverlay) {
            validationFlowContainer.interactive = state.showCameraSemitransparentOverlay
            validationFlowContainer.updateClickState()
        }
        if (validationFlowContainer.visible != state.showCameraSemitransparentOverlay) {
            validationFlowContainer.visible = state.showCameraSemitransparentOverlay
            validationFlowContainer.visibility = when (validationFlowContainer.visible) {
                true -> VISIBLE
                false -> INVISIBLE
            }
        }
        // Follows backendWorkingAnimation. The container becomes GONE when hidden, and the spinner
        // is started or stopped with it, so it runs only while shown.
        if (semitransparentContainer.shown != state.backendWorkingAnimation) {
            semitransparentContainer.shown = state.backendWorkingAnimation
            semitransparentContainer.visibility = when (semitransparentContainer.shown) {
                true -> VISIBLE
                false -> GONE
            }
            if (semitransparentContainer.shown) {
                semitransparentContainer.spinner.start()
            } else {
                semitransparentContainer.spinner.stop()
            }
        }
        if (fieldsLayout.panelData != state.panelData) {
            val oldSnapshot = fieldsLayout.panelData
            // Field ids are compared by position. The same ids in a different order, or a
            // different field count, count as a change.
            val sameFields =
                state.panelData.fields.size == oldSnapshot.fields.size &&
                    state.panelData.fields.zip(oldSnapshot.fields).all { (a, b) -> a.id == b.id }
            // Read before panelData is overwritten below; afterwards the old focused id would be
            // lost.
            val sameFocus = fieldsLayout.panelData.focusedFieldId == state.panelData.focusedFieldId
            fieldsLayout.panelData = state.panelData
            when {
                !sameFields -> {
                    // A different field set rebuilds every row.
                    fieldsLayout.rebuild()
                }

                else -> {
                    val columnCount = fieldsLayout.columnCount
                    // The columnCount of 0 guard keeps chunked from throwing. Chunk i goes to row
                    // i. For example, 5 fields in 2 columns give chunks of 2, 2 and 1 for rows 0
                    // to 2. Only rows whose data differs are updated.
                    if (columnCount != 0 && state.panelData.fields.isNotEmpty()) {
                        val rows = fieldsLayout.getRows()
                        var rowIndex = 0
                        state.panelData.fields.chunked(columnCount).forEach { chunk ->
                            val rowLayout = rows[rowIndex++] as LabelFieldsLayout
                            if (rowLayout.labelsData != chunk) {
                                rowLayout.labelsData = chunk
                                rowLayout.updateFields()
                            }
                        }
                    }
                }
            }
            // Runs only when panelData changed. With no focused field, every row is shown and
            // input focus is cleared. Otherwise only rows that hold a field marked isFocused stay
            // VISIBLE, and the rest become GONE.
            if (!sameFocus) {
                val focusedId = fieldsLayout.panelData.focusedFieldId
                val rows = fieldsLayout.getRows()
                if (focusedId == null) {
                    rows.forEach { row ->
                        row as LabelFieldsLayout
                        row.visibility = VISIBLE
                        row.views.forEach { view -> view.clearInputFocus() }
                    }
                } else {
                    rows.forEach { row ->
                        row as LabelFieldsLayout
                        row.visibility = if (row.labelsData.any { it.isFocused }) VISIBLE else GONE
                    }
                }
            }
        }
        // Each button is rebound only when its own data changed.
        if (buttonsLayout.clearButtonData != state.clearButtonData) {
            buttonsLayout.clearButtonData = state.clearButtonData
            buttonsLayout.bindButton(buttonsLayout.clearButton, buttonsLayout.clearButtonContainer, state.clearButtonData)
        }
        if (buttonsLayout.pauseButtonData != state.pauseButtonData) {
            buttonsLayout.pauseButtonData = state.pauseButtonData
            buttonsLayout.bindButton(buttonsLayout.pauseButton, buttonsLayout.pauseButtonContainer, state.pauseButtonData)
        }
        if (buttonsLayout.finishButtonData != state.finishButtonData) {
            buttonsLayout.finishButtonData = state.finishButtonData
            buttonsLayout.bindButton(buttonsLayout.finishButton, buttonsLayout.finishButtonContainer, state.finishButtonData)
        }

        // Runs on every call, even when no child was touched.
        invalidate()
        requestLayout()
    }

    /**
     * Does nothing when no field is focused. The focused field's text is found by scanning the
     * rows. A row without that id gives index -1, so getOrNull returns null and the scan moves on;
     * if no row holds it, the text is "".
     */
    fun hideKeyboardAndNotify() {
        val focusedFieldId = state.panelData.focusedFieldId ?: return
        val focusedFieldText = fieldsLayout.getRows().firstNotNullOfOrNull { row ->
            row as LabelFieldsLayout
            val index = row.labelsData.indexOfFirst { it.id == focusedFieldId }
            row.views.getOrNull(index)?.text
        } ?: ""
        // Only an explicit false from the validator stops the hide. A null validator lets it go
        // ahead.
        if (fieldValidator?.invoke(focusedFieldId, focusedFieldText) == false) return

        // focusedChild is the direct child that holds focus. When it is null, the keyboard is not
        // hidden, but listeners are still told that focus was lost.
        focusedChild?.let { focusedView ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
        // This method does not change state itself; the focus change reaches listeners through
        // onFieldFocusChanged.
        onFieldFocusChanged.get()?.invoke(focusedFieldId, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred to the next layout with a size, because updateFieldsLayout reads this view's
        // width and height.
        onNextLayoutWithSize { layout ->
            layout.updateFieldsLayout()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        onNextLayoutWithSize { layout ->
            layout.updateFieldsLayout()
        }
    }

    // Small landscape screens put the buttons beside the fields panel, others above it.
    fun LayoutParams.layoutButtons(): LayoutParams = apply {
        // Old rules are removed first. Otherwise START_OF and ABOVE could stay together after the
        // mode changes.
        removeAllRules()
        if (!context.isDeviceAtLeastLarge() && !isTallAspectRatio()) {
            addRule(ALIGN_PARENT_TOP)
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_START)
            // The buttons fill the height at the start edge and end where the fields panel begins.
            addRule(START_OF, fieldsScrollView.id)
        } else {
            addRule(ALIGN_PARENT_TOP)
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_END)
            // The buttons span the full width and sit above the fields panel.
            addRule(ABOVE, fieldsScrollView.id)
        }
    }

    fun ValidationFlowLayout.updateFieldsLayout() {
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int
        val panelMaxHeight: Int

        val layoutParams = fieldsScrollView.layoutParams as LayoutParams
        // Rules are rebuilt on every call. ABOVE the spacer keeps the panel clear of the keyboard
        // gap.
        layoutParams.removeAllRules()
        layoutParams.addRule(ABOVE, keyboardInsetView.id)

        // Small landscape screens give the panel the right half; otherwise its height is capped.
        if (!context.isDeviceAtLeastLarge() && !isTallAspectRatio()) {
            // Half width aligned to the end edge, so 800 px wide gives a 400 px panel. The height
            // matches the parent, and -1 is stored as the max height.
            width = this.width / 2
            layoutParams.addRule(ALIGN_PARENT_END)
            height = ViewGroup.LayoutParams.MATCH_PARENT
            panelMaxHeight = -1
        } else {
            // The height wraps its content up to the cap, and the width matches the parent. For
            // example, 1200 px of height times 0.5 gives 600 px.
            panelMaxHeight = (this.height * panelMaxHeightMultiplier).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        layoutParams.height = height
        layoutParams.width = width
        // Setting layoutParams again requests a new layout of the scroll view.
        fieldsScrollView.layoutParams = layoutParams

        // A layout is requested only when the cap actually changed.
        if (fieldsScrollView.maxHeight != panelMaxHeight) {
            fieldsScrollView.maxHeight = panelMaxHeight
            fieldsScrollView.requestLayout()
        }
    }

    companion object {
        private const val SIZE_MULTIPLIER_FOR_NORMAL_DEVICES = 0.5f
        private const val SIZE_MULTIPLIER_FOR_LARGE_DEVICES = 0.6f
        private const val PANEL_FIELDS_PADDING_FOR_NORMAL_DEVICES_DP = 16
        private const val PANEL_FIELDS_PADDING_FOR_LARGE_DEVICES_DP = 32
        private const val PANEL_FIELDS_VERTICAL_PADDING_FOR_NORMAL_DEVICES_DP = 24
        private const val PANEL_FIELDS_VERTICAL_PADDING_FOR_LARGE_DEVICES_DP = 32
    }
}
