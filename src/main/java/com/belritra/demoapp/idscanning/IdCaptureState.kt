/*
 * Lists the lifecycle states the ID capture can be in.
 */
package com.belritra.demoapp.idscanning

enum class IdCaptureState {

    READY, RESUMED, PAUSED, STOPPED

}
