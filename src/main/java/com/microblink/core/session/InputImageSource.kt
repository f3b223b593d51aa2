package com.microblink.core.session

/**
 * Represents input image source
 */
enum class InputImageSource {
    Photo, // input image is a photo
    Video // input image is a video frame
}
