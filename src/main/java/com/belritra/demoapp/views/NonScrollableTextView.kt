/*
 * A text view that ignores scroll requests, so its content stays in place.
 */
package com.belritra.demoapp.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

internal class NonScrollableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A no-op also swallows scrollBy, because View.scrollBy calls scrollTo.
     */
    override fun scrollTo(x: Int, y: Int) = Unit
}
