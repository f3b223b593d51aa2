// Stand-in for the capture SDK's footer view of an info annotation: a new height is laid out again.
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.content.Context
import android.widget.FrameLayout

class InfoAnnotationFooter(context: Context) : FrameLayout(context) {
    fun updateHeight() = requestLayout()
}
