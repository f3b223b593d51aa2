package com.belritra.datacapture.core.internal.module.source.api2.lens

/**
 * Example: lensZoomRange 1..10 with scale 2 gives zoomRange 2..20.
 */
internal class ScaledLens(
    val cameraInfo: CameraInfo,
    val scale: Float,
) {
    // This stores the z-factor range (defined as scale * zoom factor), allowing to easily
    // figure out which lens should be used for a given zoom factor coming from the outside.
    internal val zoomRange = cameraInfo.lensZoomRange.let { it.start * scale..it.endInclusive * scale }
}
