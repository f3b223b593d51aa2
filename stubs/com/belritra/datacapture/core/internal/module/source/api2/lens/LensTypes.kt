// Stand-in for the capture SDK's lens types, written from their callers: one lens' capabilities as the zoom lens
// code reads them (the camera capabilities, its zoom range and characteristics), and the order of zoomed lenses (by
// zoom factor, widest first).
package com.belritra.datacapture.core.internal.module.source.api2.lens

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.api2.CameraCapabilities
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraCharacteristicsWrapper
import java.util.EnumSet

internal interface CameraInfo : CameraCapabilities {
    val lensZoomRange: ClosedFloatingPointRange<Float>
    val characteristics: CameraCharacteristicsWrapper
    override val profile: CameraProfile
    override val supportedFeatures: EnumSet<CameraFeature>
}

/** What a lens supports beyond plain preview (no caller names a value). */
enum class CameraFeature

internal class ZoomFactorComparator : Comparator<ZoomedCamera> {
    override fun compare(a: ZoomedCamera, b: ZoomedCamera) = a.zoomFactor.compareTo(b.zoomFactor)
}
