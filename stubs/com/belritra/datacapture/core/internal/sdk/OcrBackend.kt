// Stand-in for the capture SDK's text-recognition backends (an OCR engine session) and their guard: only one
// backend holds an engine session at a time, so setting a new one deinitialises the one before.
package com.belritra.datacapture.core.internal.sdk

interface OcrBackend {
    fun deinitialize()
}

object OcrBackendGuard {
    private var backend: OcrBackend? = null

    @JvmStatic
    fun setBackend(newBackend: OcrBackend) {
        val previous = synchronized(this) { backend.also { backend = newBackend } }
        if (previous != null && previous !== newBackend) previous.deinitialize()
    }
}
