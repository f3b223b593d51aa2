/*
 * Function object that applies one fixed color to any TextView passed in.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.TextView

class TextColorSetter(private val textColor: Int) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        textView.setTextColor(textColor)
    }
}
