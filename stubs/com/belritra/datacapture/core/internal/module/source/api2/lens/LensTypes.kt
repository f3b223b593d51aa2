// Stand-in for the capture SDK's lens types, written from their callers: one lens' capabilities as the zoom lens
// code reads them, and the order of zoomed lenses (by zoom factor, widest first).
package com.belritra.datacapture.core.internal.module.source.api2.lens

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraCharacteristicsWrapper

internal interface CameraInfo {
    val lensZoomRange: ClosedFloatingPointRange<Float>
    val characteristics: CameraCharacteristicsWrapper
    val profile: CameraProfile
}

internal class HashHelper : Comparator<ZoomedCamera> {
    override fun compare(a: ZoomedCamera, b: ZoomedCamera) = a.zoomFactor.compareTo(b.zoomFactor)
}
