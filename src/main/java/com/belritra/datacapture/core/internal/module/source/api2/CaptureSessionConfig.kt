/*
 * Describes a capture session's outputs, which are one preview Surface plus one surface per image
 * target. It turns them into OutputConfigurations for creating the session and into a
 * preview-template CaptureRequest that targets every surface.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build
import android.view.Surface

internal class CaptureSessionConfig(
    private val previewSurface: Surface,
    val imageTargets: List<ImageTarget>,
    val streamUseCase: Long?
) {
    /**
     * Output configurations for the preview surface followed by one per image target.
     */
    fun getOutputConfigurations(): List<OutputConfiguration> {
        val previewOut = OutputConfiguration(previewSurface)
        val ocs = List(imageTargets.size) { idx ->
            val target = imageTargets[idx]
            val configuration = OutputConfiguration(target.reader.surface)
            // setStreamUseCase exists only from API 33, so on older devices, or when the use case
            // is null, the image outputs keep the default.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                configuration.setStreamUseCase(streamUseCase)
            }
            configuration
        }
        return listOf(previewOut) + ocs
    }
    fun getPreviewSurface() = previewSurface
    fun getAllSurfaces() =
        listOf(previewSurface) + imageTargets.map { it.surface }
    /**
     * Returns the builder, not a built request. The preview surface is added first, followed by
     * each target's surface in list order.
     */
    fun buildCaptureRequest(cameraDevice: CameraDevice) =
        cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).also {
            getAllSurfaces().forEach { surface ->
                it.addTarget(surface)
            }
        }
}
