// Stand-in for the capture SDK's zero size and zero quadrilateral constants.
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2

@JvmField
val SIZE_2_ZERO = Size2(0f, 0f)

@JvmField
val QUADRILATERAL_ZERO = Point(0f, 0f).let { Quadrilateral(it, it, it, it) }
