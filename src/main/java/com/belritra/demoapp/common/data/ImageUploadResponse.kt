package com.belritra.demoapp.common.data

/**
 * The parsed answer of UploaderService.uploadImage; no caller reads a field.
 */
class ImageUploadResponse
