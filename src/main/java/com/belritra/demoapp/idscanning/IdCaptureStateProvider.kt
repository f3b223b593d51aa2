/*
 * Exposes the current ID capture state as an observable state flow.
 */
package com.belritra.demoapp.idscanning

import kotlinx.coroutines.flow.StateFlow

interface IdCaptureStateProvider {

    val captureState: StateFlow<IdCaptureState>

}
