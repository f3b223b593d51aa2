/*
 * Lifecycle contract for a capture component started with settings of type T.
 */
package com.belritra.demoapp.api

interface SdcApi<T : Any?> {
    fun start(settings: T)
    fun pause()
    fun resume()
    fun stop()
}
