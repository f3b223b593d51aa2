/*
 * Selects which lifecycle events the scanning bridge turns into start and stop calls.
 */
package com.belritra.demoapp.scanning

enum class LifecycleBridgeLevel {
    FULL,
    RESUME_PAUSE,
    MANUALLY_STOP,
    MANUALLY_START
}
