// Stand-in for the capture SDK's viewfinder styles and the laser-line and aimer viewfinders (no rendering engine).
package com.belritra.datacapture.core.ui.viewfinder

enum class RectangularViewfinderStyle { SQUARE, ROUNDED }

enum class RectangularViewfinderLineStyle { LIGHT, BOLD }

enum class LaserlineViewfinderStyle { ANIMATED }

class LaserlineViewfinder(val style: LaserlineViewfinderStyle = LaserlineViewfinderStyle.ANIMATED) : Viewfinder

class AimerViewfinder : Viewfinder
