package com.microblink.core.result

/**
 * Result of a check performed on a processed sample.
 */
public enum class CheckResult {
    /** The check was not performed. */
    NotPerformed,

    /** The check was performed and passed. */
    Pass,

    /** The check was performed and did not pass. */
    Fail,
}
