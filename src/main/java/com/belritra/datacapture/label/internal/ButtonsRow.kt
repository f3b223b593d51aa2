/*
 * Builds the row that holds the clear, pause and finish buttons, each inside its own container
 * view, and keeps every button in step with a ButtonData value. Construction sets the three labels
 * from the overlay settings and binds the three initial data values. After that, assigning one of
 * the data properties rebinds only that button. Click handlers are set through the three
 * OnClickProperty wrappers, which put NoOpLambda in place of a null handler.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.design.widget.button.BelritraButton
import com.belritra.datacapture.label.R

internal class ButtonsRow(
    context: Context,
    initialClearButtonData: ButtonData,
    initialPauseButtonData: ButtonData,
    initialFinishButtonData: ButtonData,
    val settingsProvider: ValidationFlowSettingsProvider,
) : ButtonsRowMarker {

    /**
     * Inflated with no parent, so its layout_ attributes from XML are not applied and it has no
     * layout params until a caller adds it to a parent.
     */
    val buttonsRootView: ViewGroup =
        LayoutInflater.from(context).inflate(
            R.layout.sc_label_capture_validation_flow_buttons_row,
            null,
            false,
        ) as ViewGroup

    val clearButtonContainer: View =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_container_button_clear,
        )

    val clearButton: BelritraButton =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_button_clear,
        )

    val pauseButtonContainer: View =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_container_button_pause,
        )

    val pauseButton: BelritraButton =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_button_pause,
        )

    val finishButtonContainer: View =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_container_button_finish,
        )

    val finishButton: BelritraButton =
        buttonsRootView.findViewById(
            R.id.sc_label_capture_validation_flow_button_finish,
        )

    /**
     * The setter stores the value and then rebinds at once. Assigning an equal value still
     * rebinds. The initial value does not go through this setter, which is why init binds
     * explicitly.
     */
    var clearButtonData: ButtonData = initialClearButtonData
        set(value) {
            field = value
            this.bindButton(this.clearButton, this.clearButtonContainer, value)
        }

    var pauseButtonData: ButtonData = initialPauseButtonData
        set(value) {
            field = value
            this.bindButton(this.pauseButton, this.pauseButtonContainer, value)
        }

    var finishButtonData: ButtonData = initialFinishButtonData
        set(value) {
            field = value
            this.bindButton(this.finishButton, this.finishButtonContainer, value)
        }

    /**
     * Declared after the button fields so each wrapper receives an already initialized button.
     */
    val clearButtonOnClick = ClearButtonOnClickProperty(this.clearButton)
    val pauseButtonOnClick = PauseButtonOnClickProperty(this.pauseButton)
    val finishButtonOnClick = FinishButtonOnClickProperty(this.finishButton)

    init {
        // Labels are applied only here, so later changes to the settings are not picked up by this
        // class.
        this.clearButton.text = this.settingsProvider.overlay.settings.restartButtonText
        this.pauseButton.text = this.settingsProvider.overlay.settings.pauseButtonText
        this.finishButton.text = this.settingsProvider.overlay.settings.finishButtonText

        // Needed because property initial values skip their setters; without these calls the
        // buttons would keep the inflated XML state.
        this.bindButton(this.clearButton, this.clearButtonContainer, initialClearButtonData)
        this.bindButton(this.pauseButton, this.pauseButtonContainer, initialPauseButtonData)
        this.bindButton(this.finishButton, this.finishButtonContainer, initialFinishButtonData)
    }

    /**
     * Visibility is set on the container, not the button, so a hidden button takes no space in the
     * row. For example, isVisible true with isEnabled false gives a shown but disabled button.
     */
    fun bindButton(
        btn: BelritraButton,
        container: View,
        data: ButtonData,
    ) {
        btn.setButtonEnabled(data.isEnabled)
        container.visibility = if (!data.isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
