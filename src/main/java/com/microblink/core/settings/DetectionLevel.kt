package com.microblink.core.settings

/**
 * Specifies detection levels.
 */
enum class DetectionLevel {
    /**
     * Detection is disabled.
     */
    Off,

    /**
     * Levels beyond Off are declared Low, Mid, High; this order fixes their ordinals.
     */
    Low,

    Mid,

    High
}
