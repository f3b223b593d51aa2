/*
 * Holds the expiry check outcome and the expiry date.
 */
package com.belritra.demoapp.idscanning.verification

import java.util.Date

data class ExpirationVerificationResult(
    val isExpired: Boolean,
    val dateOfExpiry: Date
) : IdVerificationResult
