/*
 * SDK type and version, written by Gson under "type" and "version" keys.
 */
package com.belritra.demoapp.common.data

import com.google.gson.annotations.SerializedName

data class SdkInfo(
    @SerializedName("type")
    private val type: String,
    @SerializedName("version")
    private val version: String
)
