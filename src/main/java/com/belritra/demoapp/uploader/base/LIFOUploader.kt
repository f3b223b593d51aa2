/*
 * Keeps the buffer newest-first: each new element goes into slot 0 after the others shift back one
 * slot, and the last slot's element falls off when full.
 */
package com.belritra.demoapp.uploader.base

import com.belritra.demoapp.uploader.base.data.UploaderBufferData

abstract class LIFOUploader<T, R> constructor(bufferSize: Int) : AsyncUploader<T, R>(bufferSize) {

    // Shifts every element one slot back, dropping the oldest one, to free index 0.
    override fun beforeElementAdd(currentBuffer: Array<UploaderBufferData?>, newElement: UploaderBufferData) {
        for (i in currentBuffer.lastIndex downTo 1) {
            currentBuffer[i] = currentBuffer[i-1]
        }
    }

    override fun addElement(buffer: Array<UploaderBufferData?>, newElement: UploaderBufferData) {
        // Example with size 3 holding [a, b, c]: adding d shifts to [a, a, b], then gives [d, a,
        // b].
        buffer[0] = newElement
    }

    override fun afterElementAdd(updatedBuffer: Array<UploaderBufferData?>, newElement: UploaderBufferData) {}
}
