/*
 * Image part of the upload, whose type defaults to NV21.
 */
package com.belritra.demoapp.uploader.data

data class ImageUploaderImageData(
    val data: String,
    val type: String = DEFAULT_TYPE
) {
    companion object {
        const val DEFAULT_TYPE = "NV21"
    }
}
