// Stand-in for the capture SDK's UI kit scroll view whose top and bottom edges fade into a given colour.
package com.belritra.datacapture.core.internal.sdk.uikit.scrollview

import android.content.Context
import android.widget.ScrollView

open class BelritraFadingEdgesScrollView(context: Context) : ScrollView(context) {
    private var fadingEdgeColor = 0

    init {
        isVerticalFadingEdgeEnabled = true
    }

    fun setFadingEdgeStartColor(color: Int) {
        fadingEdgeColor = color
        invalidate()
    }

    override fun getSolidColor(): Int = fadingEdgeColor
}
