package com.belritra.datacapture.id.data

/**
 * Outcome of the verification of a document's chip.
 */
enum class ChipVerificationStatus {
    /**
     * UNKNOWN is a third outcome, separate from FAILED; do not treat it as failure.
     */
    SUCCEEDED, FAILED, UNKNOWN
}
