package com.belritra.datacapture.core.internal.module.source.api2.lens

import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info

/**
 * This class is used to group the [cameraInfo] and [zoomFactor] of the lens that has this zoom
 */
internal class ZoomedCamera(
    val cameraInfo: CameraApi2Info,
    val zoomFactor: Float,
)
