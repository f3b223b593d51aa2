/*
 * Shows one VerificationResultItem as an icon, a main text and an optional supporting line.
 * Construction inflates the layout into this view and caches the three children, so setData can
 * rebind the same view many times.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.belritra.demoapp.R

class VerificationResultItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView
    private lateinit var supportingTextView: TextView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val rootView = inflate(context, R.layout.view_verification_result_item, this)
        val resources = context.resources
        val horizontalPadding = resources.getDimensionPixelSize(
            R.dimen.verification_result_item_view_horizontal_padding
        )
        val verticalPadding = resources.getDimensionPixelSize(
            R.dimen.verification_result_item_view_vertical_padding
        )
        // inflate attaches the layout to this view and returns this view, so the padding from the
        // dimension resources lands on the row itself.
        rootView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        iconView = rootView.findViewById(R.id.icon_view)
        textView = rootView.findViewById(R.id.text_view)
        supportingTextView = rootView.findViewById(R.id.supporting_text_view)
    }

    fun setData(result: VerificationResultItem) {
        iconView.setImageResource(result.status.icon)
        textView.text = result.text
        val supportingText = result.supportingText
        // Null, empty and whitespace-only text all count as empty; for example, "  " hides the
        // line.
        val isEmpty = supportingText == null || supportingText.isBlank()
        if (!isEmpty) {
            supportingTextView.text = result.supportingText
        }
        // GONE rather than INVISIBLE, so the row collapses. On a rebind without supporting text,
        // the old text stays in the view but is hidden.
        supportingTextView.isGone = isEmpty
    }
}
