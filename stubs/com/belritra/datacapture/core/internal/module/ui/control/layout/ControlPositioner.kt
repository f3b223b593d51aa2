// Stand-in for the capture SDK's control positioner, written from its caller: places a control's view in the
// control layout, at an anchor and an offset, for the layout's current size.
package com.belritra.datacapture.core.internal.module.ui.control.layout

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Size2

fun interface ControlPositioner {
    fun place(view: View, anchor: Anchor, offset: PointWithUnit, layoutSize: Size2)
}
