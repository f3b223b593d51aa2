package com.belritra.demoapp.modes.idscanning.view

/**
 * Enums for handling buttons and verification messages in the view model.
 */
enum class CloudVerificationResult {
    /**
     * Only PASSED and FAILED count as a result; NONE and PROCESSING do not.
     */
    NONE,
    PASSED,
    FAILED,
    PROCESSING
}
