/*
 * Five plain states, from UNINITIALIZED to SCANNING, with no data or behavior.
 */
package com.belritra.demoapp.camera

enum class State {
    UNINITIALIZED,
    PAUSED,
    STOPPED,
    NOT_PROCESSING,
    SCANNING,
}
