package com.microblink.core.session

/**
 * Exception thrown when scanning has already been completed.
 */
class ScanAlreadyCompletedException : RuntimeException("Scanning has already been completed!")
