package com.microblink.core.result

/**
 * Enum for tracking detection statuses.
 */
public enum class ImageAnalysisDetectionStatus {
    /**
     * Declaration order sets the ordinals; keep it stable.
     */
    NotAvailable,
    NotDetected,
    Detected,
}
