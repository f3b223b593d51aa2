/*
 * View that sets its own height to the keyboard (IME) inset each time it handles window insets;
 * its id and white background are fixed in init.
 */
package com.belritra.datacapture.label.internal

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.belritra.datacapture.core.internal.sdk.extensions.getImeInset
import com.belritra.datacapture.label.R

class ImeSpacerView(context: Context) : View(context), View.OnApplyWindowInsetsListener {

    init {
        id = R.id.sc_label_capture_validation_flow_fields_panel_spacer
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Reuses the existing layout params when present, otherwise creates new ones with width 0; the
     * insets are returned as received, so other views still get them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val imeInset = insets.getImeInset()
        val layoutParams = layoutParams?.apply {
            height = imeInset
        } ?: ViewGroup.LayoutParams(0, imeInset)
        setLayoutParams(layoutParams)
        return insets
    }
}
