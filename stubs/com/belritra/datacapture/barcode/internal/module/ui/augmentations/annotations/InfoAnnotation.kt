// Stand-in for the capture SDK's info annotation: the note shown beside a code, with the listener of its taps.
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener

class InfoAnnotation {
    var listener: InfoAnnotationListener? = null
}
