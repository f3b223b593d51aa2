// Stand-in for the capture SDK's circle highlight of a code, with the view of its icon (none until it is shown).
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.widget.ImageView

class CircleHighlight {
    var iconView: ImageView? = null
}
