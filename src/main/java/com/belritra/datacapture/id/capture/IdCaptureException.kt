package com.belritra.datacapture.id.capture

/**
 * Represents the exception thrown during the ID capture scanning process.
 */
class IdCaptureException internal constructor(
    val kind: Kind,
    message: String
) : RuntimeException(message) {
    /**
     * The category travels with the exception, so callers can branch without parsing the message.
     */
    enum class Kind {
        UNDEFINED,
        INITIALIZATION_ERROR,
        PARSING_ERROR,
    }
}
