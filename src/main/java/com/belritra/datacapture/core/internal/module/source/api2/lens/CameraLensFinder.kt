package com.belritra.datacapture.core.internal.module.source.api2.lens

import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import kotlin.math.abs

internal class CameraLensFinder(
    private val listedCameraIds: CameraIdListSupplier,
    private val cameraInfoForId: CameraInfoLoader,
) {
    // Only same-facing sibling cameras with YUV resolutions are considered as potential zoom-lenses.
    // Cameras whose info can't be loaded are filtered out.
    // The zoom factor of each lens is relative to the default camera.
    fun findLenses(defaultCamera: CameraApi2Info): List<ZoomedCamera> {
        // Without a FOV scale for the default camera no zoom factor can be worked out, so no
        // lenses are reported.
        val defaultFov = FocalLengthCalculator.computeFovScale(defaultCamera.characteristics) ?: return emptyList()

        val lensList = mutableListOf<ZoomedCamera>()

        // toSet drops duplicate ids, and the default camera is removed so it is never its own
        // lens.
        listedCameraIds()
            .toSet()
            .minus(defaultCamera.id)
            .mapNotNull { runCatching { cameraInfoForId(it) }.getOrNull() }
            .filter { it.facing == defaultCamera.facing }
            .filter { it.characteristics.availableYuvResolutions.isNotEmpty() }
            // Siblings whose zoom factor is within 10% of one already covered are skipped.
            .forEach { candidate ->
                val siblingFov = FocalLengthCalculator.computeFovScale(candidate.characteristics) ?: return@forEach
                // Example: default scale 0.8 and sibling 1.6 give 0.5, a wider lens. A sibling
                // scale of 0.4 gives 2.0.
                val zoomFactor = defaultFov / siblingFov
                if (abs((1f * zoomFactor).div(1f) - 1f) < 0.10) return@forEach // Same-FOV as primary
                // Each sibling is checked against the lenses already kept, so the first listed
                // sibling of a FOV group wins.
                if (lensList.isNotEmpty() &&
                    lensList.any { abs((zoomFactor / it.zoomFactor).div(1f) - 1f) < 0.10 }
                ) {
                    return@forEach // Same-FOV as another included sibling
                }
                lensList.add(ZoomedCamera(candidate, zoomFactor))
            }

        if (lensList.size > 1) {
            lensList.sortWith(ZoomFactorComparator())
        }
        return lensList
    }
}
