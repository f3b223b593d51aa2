package com.microblink.core.ping.pinglets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains the parameters of camera input during the session.
 *
 * @property deviceId the unique identifier of camera device
 * @property cameraFacing facing of camera
 * @property cameraFrameHeight height of camera frame
 * @property cameraFrameWidth width of camera frame
 * @property roiHeight height of region of interest
 * @property roiWidth width of region of interest
 * @property viewPortAspectRatio scan viewport aspect ratio
 */
@Serializable
internal data class CameraInputInfo(
    val deviceId: String,
    val cameraFacing: CameraFacing,
    val cameraFrameWidth: Long,
    val cameraFrameHeight: Long,
    val roiWidth: Long,
    val roiHeight: Long,
    val viewPortAspectRatio: Double,
) : Pinglet {
    /**
     * Describes the actual camera facing
     */
    @Serializable
    enum class CameraFacing {
        /** Front-facing camera. */
        @SerialName("Front")
        FRONT,

        /** Back-facing camera. */
        @SerialName("Back")
        BACK,

        /** Facing can not be determined. */
        @SerialName("Unknown")
        UNKNOWN,
    }

    /**
     * Schema name attached to every serialized CameraInputInfo. It is a fixed string, not taken
     * from the class name, so renaming or moving the class leaves it unchanged.
     */
    override val schemaName: String
        get() = "ping.sdk.camera.input.info"

    /**
     * Version paired with schemaName, describing the field layout and CameraFacing serial names
     * above.
     */
    override val schemaVersion: String
        get() = "1.0.2"
}
