/*
 * Reports a device's cameras as a serializable pinglet: each camera's facing, optional focus mode
 * and optional supported resolutions.
 */
package com.microblink.core.ping.pinglets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CameraHardwareInfo(
    val availableCameras: List<AvailableCamerasItem>
): Pinglet {
    /**
     * Getters without backing fields, so kotlinx.serialization leaves the schema name and version
     * out of the encoded fields.
     */
    override val schemaName: String
        get() = "ping.hardware.camera.info"
    override val schemaVersion: String
        get() = "1.0.3"
    /**
     * The null defaults let input lacking focus or resolutions still decode.
     */
    @Serializable
    data class AvailableCamerasItem(
        val deviceId: String,
        val cameraFacing: CameraFacing,
        val focus: Focus? = null,
        val availableResolutions: List<AvailableResolutionsItem>? = null
    )
    @Serializable
    data class AvailableResolutionsItem(
        val width: Long,
        val height: Long
    )
    @Serializable
    enum class CameraFacing {
        /**
         * Encodes capitalized names, such as "Front", instead of the constant names.
         */
        @SerialName("Front")
        FRONT,
        @SerialName("Back")
        BACK,
        @SerialName("Unknown")
        UNKNOWN,
    }
    @Serializable
    enum class Focus {
        @SerialName("Auto")
        AUTO,
        @SerialName("Fixed")
        FIXED,
    }
}
