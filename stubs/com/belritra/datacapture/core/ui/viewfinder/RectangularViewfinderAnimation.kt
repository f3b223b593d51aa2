// Stand-in for the capture SDK's RectangularViewfinderAnimation (no rendering engine): whether the viewfinder's
// animation loops.
package com.belritra.datacapture.core.ui.viewfinder

class RectangularViewfinderAnimation(val isLooping: Boolean)
