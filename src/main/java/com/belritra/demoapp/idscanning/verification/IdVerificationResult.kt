package com.belritra.demoapp.idscanning.verification

/**
 * Generic interface for results of individual ID verification checks.
 */
sealed interface IdVerificationResult
