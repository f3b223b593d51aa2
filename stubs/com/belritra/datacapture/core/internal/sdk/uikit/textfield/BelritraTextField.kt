// Stand-in for the capture SDK's UI kit text field: a title, an input with a hint (that can pulse while a value is
// being scanned), a clear button, an action button and an error line, reporting clicks, focus and keyboard
// dismissal to its listener. The auto-sized kind sizes its text by the device's screen size.
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.R
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge

interface BelritraTextField {
    interface Listener {
        fun onActionButtonClicked()
        fun onFocusChanged(hasFocus: Boolean)

        /** True keeps the keyboard up when the user confirms the text. */
        fun blockKeyboardDismiss(text: String): Boolean
    }
}

open class BelritraTextFieldView(context: Context) : LinearLayout(context), BelritraTextField {
    protected val label = TextView(context)
    protected val input = EditText(context)
    private val clearButton = ImageButton(context)
    private val actionButton = ImageButton(context)
    private val errorLine = TextView(context)
    private var hintAnimator: ValueAnimator? = null

    var listener: BelritraTextField.Listener? = null

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(clearButton)
        row.addView(actionButton)
        addView(label)
        addView(row)
        addView(errorLine)
        errorLine.setTextColor(Color.RED)
        errorLine.visibility = GONE
        clearButton.setOnClickListener { input.setText("") }
        actionButton.setOnClickListener { listener?.onActionButtonClicked() }
        input.setOnFocusChangeListener { _, hasFocus -> listener?.onFocusChanged(hasFocus) }
        input.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE && listener?.blockKeyboardDismiss(text) == true
        }
    }

    var text: String
        get() = input.text.toString()
        set(value) {
            if (value != text) input.setText(value)
        }
    var hintText: CharSequence?
        get() = input.hint
        set(value) { input.hint = value }
    var labelText: CharSequence?
        get() = label.text
        set(value) { label.text = value }
    var inputType: Int
        get() = input.inputType
        set(value) { input.inputType = value }
    var showClearButton: Boolean
        get() = clearButton.visibility == VISIBLE
        set(value) { clearButton.visibility = if (value) VISIBLE else GONE }
    var showActionButton: Boolean
        get() = actionButton.visibility == VISIBLE
        set(value) { actionButton.visibility = if (value) VISIBLE else GONE }
    var clearButtonDrawable: Drawable?
        get() = clearButton.drawable
        set(value) = clearButton.setImageDrawable(value)
    var actionButtonDrawable: Drawable?
        get() = actionButton.drawable
        set(value) = actionButton.setImageDrawable(value)
    var inputBackgroundColor: Int = 0
        set(value) {
            field = value
            input.setBackgroundColor(value)
        }
    var error: Boolean = false
        set(value) {
            field = value
            errorLine.visibility = if (value) VISIBLE else GONE
        }
    var errorText: String?
        get() = errorLine.text?.toString()
        set(value) { errorLine.text = value }

    fun clearInputFocus() = input.clearFocus()

    /** Pulses the hint until stopHintWaveAnimation. */
    fun startHintWaveAnimation() {
        if (hintAnimator != null) return
        val color = input.currentHintTextColor
        hintAnimator = ValueAnimator.ofInt(255, 60).apply {
            duration = 600
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { input.setHintTextColor((color and 0xffffff) or ((it.animatedValue as Int) shl 24)) }
            start()
        }
    }

    fun stopHintWaveAnimation() {
        hintAnimator?.let {
            it.cancel()
            input.setHintTextColor(input.currentHintTextColor or (0xff shl 24))
        }
        hintAnimator = null
    }

    companion object {
        @JvmField
        val INPUT_BG_COLOR_RES = R.color.sc_uikit_surface_forms_default
    }
}

class BelritraTextFieldViewAutoSized(context: Context) : BelritraTextFieldView(context) {
    init {
        val size = if (context.isDeviceAtLeastLarge()) 18f else 15f
        label.textSize = size
        input.textSize = size
    }
}
