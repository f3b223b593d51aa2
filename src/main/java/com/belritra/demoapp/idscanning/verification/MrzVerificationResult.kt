/*
 * Carries one flag saying whether the MRZ check passed.
 */
package com.belritra.demoapp.idscanning.verification

data class MrzVerificationResult(val isValid: Boolean) : IdVerificationResult
