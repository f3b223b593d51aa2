package com.belritra.demoapp.common.data

/**
 * The body element of UploaderService.uploadImage; no caller reads or sets a field.
 */
class ImageUploadRequest
