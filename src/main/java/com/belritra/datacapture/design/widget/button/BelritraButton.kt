/*
 * Defines the button contract used across the design widgets: `impl` returns a plain
 * `BelritraButtonView` and `autoSized` returns an auto-sized one, and callers then configure text,
 * icon, click action, style, type and size through this interface.
 */
package com.belritra.datacapture.design.widget.button

import android.content.Context
import android.graphics.drawable.Drawable

interface BelritraButton {

    companion object {
        fun impl(context: Context) : BelritraButton {
            return BelritraButtonView(context)
        }

        fun autoSized(context: Context) : BelritraButton {
            return BelritraButtonViewAutoSized(context)
        }
    }

    /**
     * Gives access to the concrete view behind the interface; the auto-sized subclass returns
     * itself here.
     */
    val _view: BelritraButtonView

    var text: String?
    var singleLine: Boolean
    var icon: Drawable?
    var onClick: () -> Unit
    var buttonStyle: BelritraButtonStyle
    var buttonType: BelritraButtonType
    var iconTintColor: Int?
    var sizeCategory: BelritraButtonSizeCategory

    fun setButtonEnabled(enabled: Boolean)
    fun setTextRes(textRes: Int? = null)
    fun setIconRes(iconRes: Int? = null)
}
