/*
 * Holds one upload request body for Gson, with a timestamp, image, device and SDK details and
 * captures under the annotated names.
 */
package com.belritra.demoapp.uploader.data

import com.google.gson.annotations.SerializedName
import com.belritra.demoapp.uploader.base.data.UploaderCaptureData

data class ImageUploaderData(
    @SerializedName("ts") val ts: Long,
    @SerializedName("image") val image: ImageUploaderImageData,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("sdk") val sdk: ImageUploaderSdkData,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("captures") val captures: List<UploaderCaptureData>,
    @SerializedName("platform") val platform: String = PLATFORM_ANDROID
) {
    /**
     * Platform falls back to this value when the caller does not pass one.
     */
    companion object {
        private const val PLATFORM_ANDROID = "ANDROID"
    }
}
