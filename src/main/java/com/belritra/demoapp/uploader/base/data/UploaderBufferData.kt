/*
 * Holds one captured image with its size, timestamp and recognised codes. Because arrays compare
 * by reference in a data class, equals, hashCode and toString are rewritten to use array contents.
 */
package com.belritra.demoapp.uploader.base.data

data class UploaderBufferData (
    val imageBuffer: ByteArray,
    val imageHeight: Int,
    val imageWidth: Int,
    val timestamp: Long,
    val recognisedCodes: Array<UploaderCaptureData>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploaderBufferData

        // Compares bytes element by element, so two separate arrays with the same bytes are equal.
        if (!imageBuffer.contentEquals(other.imageBuffer)) return false
        if (imageHeight != other.imageHeight) return false
        if (imageWidth != other.imageWidth) return false
        if (timestamp != other.timestamp) return false
        // Elements are compared with UploaderCaptureData's data-class equals, so codes with equal
        // fields match.
        if (!recognisedCodes.contentEquals(other.recognisedCodes)) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, keeping equal objects on equal hashes.
     */
    override fun hashCode(): Int {
        var result = imageBuffer.contentHashCode()
        result = 31 * result + imageHeight
        result = 31 * result + imageWidth
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + recognisedCodes.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Every byte of the image is printed, so the string grows with the image size.
        var result = imageBuffer
            .map { it.toString() }.toString()
        result += ", $imageHeight"
        result += ", $imageWidth"
        result += ", $timestamp"
        result += ", ${recognisedCodes.map { it.toString() }}"
        return result
    }
}
