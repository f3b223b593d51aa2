package com.microblink.core.result

/**
 * Represents current lighting conditions
 */
public enum class ImageAnalysisLightingStatus {
    /**
     * Declaration order sets the ordinals; keep it stable.
     */
    NotAvailable,
    TooBright,
    TooDark,
    Normal,
}
