// Stand-in for the capture SDK's location selections (which located codes around the point of interest count).
// The stand-in keeps the chosen selection on the settings.
package com.belritra.datacapture.core.area

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection

interface LocationSelection {
    fun _locationSelectionImpl(): NativeLocationSelection = NativeLocationSelection(this)
}

class RadiusLocationSelection(val radius: FloatWithUnit) : LocationSelection

class RectangularLocationSelection private constructor(
    val size: SizeWithUnit?,
    val width: FloatWithUnit?,
    val aspectRatio: Float
) : LocationSelection {
    companion object {
        @JvmStatic
        fun withSize(size: SizeWithUnit) = RectangularLocationSelection(size, null, 0f)

        @JvmStatic
        fun withWidthAndAspectRatio(width: FloatWithUnit, heightToWidthAspectRatio: Float) =
            RectangularLocationSelection(null, width, heightToWidthAspectRatio)
    }
}
