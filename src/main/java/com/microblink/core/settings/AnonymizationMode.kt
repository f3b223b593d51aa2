/*
 * Lists four anonymization choices, ranging from None to FullResult.
 */
package com.microblink.core.settings

enum class AnonymizationMode {
    None,
    ImageOnly,
    ResultFieldsOnly,
    FullResult
}
