/*
 * Four suspending scanning controls that the lifecycle bridge invokes.
 */
package com.belritra.demoapp.scanning

interface ScanningUseCase {
    suspend fun startScanning()

    suspend fun stopScanning()

    suspend fun resumeScanning()

    suspend fun pauseScanning()
}
