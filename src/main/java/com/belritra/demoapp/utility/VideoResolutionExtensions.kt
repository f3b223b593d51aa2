/*
 * Maps each VideoResolution value to a short lowercase label. The when is exhaustive, so a new
 * enum value stops compilation here until it is mapped.
 */
package com.belritra.demoapp.utility

import com.belritra.datacapture.core.source.VideoResolution

internal val VideoResolution.readableName: String
    get() = when (this) {
        VideoResolution.AUTO -> "auto"
        VideoResolution.HD -> "hd"
        VideoResolution.FULL_HD -> "fullhd"
        VideoResolution.UHD4K -> "4k"
        VideoResolution.MAX_RESOLUTION -> "max"
        VideoResolution.QUAD_HD -> "quadhd"
    }
