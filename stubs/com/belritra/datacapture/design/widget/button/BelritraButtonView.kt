// Stand-in for the design library's button view: a text (with an optional start icon) on a rounded background whose
// colours follow the button's type, style and enabled state; a tap calls onClick.
package com.belritra.datacapture.design.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

open class BelritraButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BelritraButton {

    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val shape = GradientDrawable()

    override val _view: BelritraButtonView
        get() = this

    override var text: String?
        get() = label.text?.toString()
        set(value) { label.text = value }

    override var singleLine: Boolean = false
        set(value) { field = value; label.isSingleLine = value }

    override var icon: Drawable? = null
        set(value) { field = value; label.setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null); tintIcon() }

    override var onClick: () -> Unit = {}

    override var buttonStyle: BelritraButtonStyle = BelritraButtonStyle.STANDARD
        set(value) { field = value; applyColors() }

    override var buttonType: BelritraButtonType = BelritraButtonType.PRIMARY
        set(value) { field = value; applyColors() }

    override var iconTintColor: Int? = null
        set(value) { field = value; tintIcon() }

    override var sizeCategory: BelritraButtonSizeCategory = BelritraButtonSizeCategory.REGULAR
        set(value) { field = value; applySize() }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        shape.cornerRadius = dp(8).toFloat()
        background = shape
        isClickable = true
        setOnClickListener { if (isEnabled) onClick() }
        applyColors()
        applySize()
    }

    override fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        applyColors()
    }

    override fun setTextRes(textRes: Int?) {
        text = textRes?.let { context.getString(it) }
    }

    override fun setIconRes(iconRes: Int?) {
        icon = iconRes?.let { context.getDrawable(it) }
    }

    /** Primary buttons are filled, secondary ones outlined, ghost ones bare; danger is red, disabled grey. */
    private fun applyColors() {
        val accent = when {
            !isEnabled -> Color.rgb(0xB0, 0xB4, 0xBA)
            buttonStyle == BelritraButtonStyle.DANGER -> Color.rgb(0xD3, 0x2F, 0x2F)
            else -> Color.rgb(0x12, 0x16, 0x19)
        }
        val filled = buttonType == BelritraButtonType.PRIMARY
        shape.setColor(if (filled) accent else Color.TRANSPARENT)
        shape.setStroke(if (buttonType == BelritraButtonType.SECONDARY) dp(1) else 0, accent)
        label.setTextColor(if (filled) Color.WHITE else accent)
        tintIcon()
    }

    private fun applySize() {
        val small = sizeCategory == BelritraButtonSizeCategory.SMALL
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (small) 14f else 16f)
        minimumHeight = dp(if (small) 40 else 48)
        setPadding(dp(16), dp(8), dp(16), dp(8))
    }

    private fun tintIcon() {
        label.compoundDrawableTintList = ColorStateList.valueOf(iconTintColor ?: label.currentTextColor)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
