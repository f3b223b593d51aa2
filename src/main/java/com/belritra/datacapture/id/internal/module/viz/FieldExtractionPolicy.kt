/*
 * Enumerates two policies, each naming which result source a field should prefer.
 */
package com.belritra.datacapture.id.internal.module.viz

enum class FieldExtractionPolicy {
    PREFER_VIZ_RESULT,
    PREFER_SCANNING_RESULT,
}
