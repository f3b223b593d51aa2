/*
 * SDK details sent with an upload: a version string and a type that defaults to native.
 */
package com.belritra.demoapp.uploader.data

import com.google.gson.annotations.SerializedName

data class ImageUploaderSdkData(
    @SerializedName("version") val version: String,
    @SerializedName("type") val type: String = TYPE_NATIVE
) {
    companion object {
        private const val TYPE_NATIVE = "native"
    }
}
