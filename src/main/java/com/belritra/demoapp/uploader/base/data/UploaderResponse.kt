package com.belritra.demoapp.uploader.base.data

/**
 * The server's answer to an image upload: the id it gave the upload.
 */
data class UploaderResponse(val id: String)
