/*
 * Vertical LinearLayout that inflates the dialog layout into itself, caches its five child views
 * once in init, and exposes setters that fill text, icon and button listeners. Callers such as
 * DialogProviderImpl configure it before the dialog is shown, and it keeps no state beyond those
 * children.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class DialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val titleIcon: ImageView
    private val title: TextView
    private val message: TextView
    private val confirmButton: Button
    private val cancelButton: Button

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.sc_barcode_dialog_background)
        val padding = 24.pxFromDp(context)
        setPadding(padding, padding, padding, padding)

        // attachToRoot is true, so the inflated children become children of this view and the
        // returned layout is this view itself.
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_dialog, this, true)

        titleIcon = layout.findViewById(R.id.dialog_title_icon)
        title = layout.findViewById(R.id.dialog_title)
        message = layout.findViewById(R.id.dialog_message)
        confirmButton = layout.findViewById(R.id.dialog_confirm_button)
        cancelButton = layout.findViewById(R.id.dialog_cancel_button)
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * A null icon sets GONE rather than INVISIBLE, so the title row takes no space for it.
     */
    fun setTitleIcon(titleIcon: BelritraIcon?) {
        if (titleIcon != null) {
            this.titleIcon.setImageDrawable(titleIcon.getDrawable(context))
            this.titleIcon.visibility = View.VISIBLE
        } else {
            this.titleIcon.visibility = View.GONE
        }
    }

    fun setMessage(message: CharSequence) {
        this.message.text = message
    }

    fun setConfirmButton(text: String, onClick: () -> Unit) {
        confirmButton.text = text
        confirmButton.setOnClickListener { onClick() }
    }

    /**
     * Visibility is not set here, so a button hidden by hideCancelButton stays hidden if this is
     * called later.
     */
    fun setCancelButton(text: String, onClick: () -> Unit) {
        cancelButton.text = text
        cancelButton.setOnClickListener { onClick() }
    }

    fun hideCancelButton() {
        cancelButton.visibility = View.GONE
    }

    companion object
}
