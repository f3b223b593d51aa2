/*
 * Exposes the stream of scan results produced during ID capture.
 */
package com.belritra.demoapp.idscanning

import kotlinx.coroutines.flow.Flow

interface IdCaptureResults {

    val scanResults: Flow<ScanResult>

}
