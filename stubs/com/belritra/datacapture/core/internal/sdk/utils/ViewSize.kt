// Stand-in for the capture SDK's view size helper (in pixels) and the zero size it is compared with.
package com.belritra.datacapture.core.internal.sdk.utils

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2

fun View.getSize(): Size2 = Size2(width.toFloat(), height.toFloat())
