// Stand-in for the capture SDK's image target of a Camera2 capture session: an image reader whose surface the
// session fills.
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.ImageReader
import android.view.Surface

internal class ImageTarget(val reader: ImageReader) {
    val surface: Surface
        get() = reader.surface
}
