/*
 * Controls a scanner's lifecycle; the interface itself fixes no call order.
 */
package com.belritra.demoapp.idscanning

interface ScanningController {
    fun start()
    fun resume()
    fun pause()
    fun stop()
}
