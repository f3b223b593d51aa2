// Stand-in for the capture SDK's viewfinders. No rendering engine: each keeps the look and size it is given.
package com.belritra.datacapture.core.ui.viewfinder

import com.belritra.datacapture.core.common.geometry.SizeWithUnit

interface Viewfinder

enum class RectangularViewfinderStyle { SQUARE, ROUNDED }

enum class RectangularViewfinderLineStyle { LIGHT, BOLD }

enum class LaserlineViewfinderStyle { ANIMATED }

class RectangularViewfinder(
    val style: RectangularViewfinderStyle = RectangularViewfinderStyle.ROUNDED,
    val lineStyle: RectangularViewfinderLineStyle = RectangularViewfinderLineStyle.LIGHT
) : Viewfinder {
    var dimming = 0f
    var size: SizeWithUnit? = null
        private set

    /** Shorter side of the view, as a fraction of it, and the height to width ratio. */
    var shorterDimensionAndAspectRatio: Pair<Float, Float>? = null
        private set

    fun setSize(size: SizeWithUnit) {
        this.size = size
        shorterDimensionAndAspectRatio = null
    }

    fun setShorterDimensionAndAspectRatio(fraction: Float, aspectRatio: Float) {
        shorterDimensionAndAspectRatio = fraction to aspectRatio
        size = null
    }
}

class LaserlineViewfinder(val style: LaserlineViewfinderStyle = LaserlineViewfinderStyle.ANIMATED) : Viewfinder

class AimerViewfinder : Viewfinder
