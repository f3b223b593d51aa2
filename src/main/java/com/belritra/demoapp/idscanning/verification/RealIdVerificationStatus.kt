/*
 * Real ID outcomes; only PASSED and FAILED mean the check ran.
 */
package com.belritra.demoapp.idscanning.verification

enum class RealIdVerificationStatus : IdVerificationResult {
    PASSED,
    FAILED,
    MISSING_BARCODE;

    val hasCheckBeenPerformed: Boolean
        get() = this == PASSED || this == FAILED
}
