package com.microblink.core.session

/**
 * Exception thrown when one retries getting the result multiple times.
 */
class ResultRetrievedException : RuntimeException("Result has already been retrieved!")
