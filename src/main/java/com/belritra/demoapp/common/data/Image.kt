package com.belritra.demoapp.common.data

/**
 * An image ready to upload: its Base64 text and its type (BelritraFrameConverter).
 */
data class Image(val data: String, val type: String)
