// Stand-in for the capture SDK's spotlight viewfinder (no rendering engine): it keeps the size of its lit area.
package com.belritra.datacapture.core.ui.viewfinder

import com.belritra.datacapture.core.common.geometry.SizeWithUnit

class SpotlightViewfinder : Viewfinder {
    var size: SizeWithUnit? = null
}
