// Stand-in for the capture SDK's dynamic resolution helper: sets the preferred resolution that a name gives.
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution

internal object DynamicResolutionUtils {
    /** The name is a resolution's, case and underscores aside ("full_hd", "FullHd"); an unknown name changes nothing. */
    fun setResolution(settings: CameraSettings, resolution: String) {
        fun key(name: String) = name.replace("_", "").lowercase()
        VideoResolution.entries.firstOrNull { key(it.name) == key(resolution) }?.let { settings.preferredResolution = it }
    }
}
