// Stand-in for the capture SDK's text field view: a plain EditText (the hint animator sets its hint).
package com.belritra.datacapture.core.internal.sdk.uikit.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class KeyboardAwareEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
