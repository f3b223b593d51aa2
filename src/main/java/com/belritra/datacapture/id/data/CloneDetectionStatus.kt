/*
 * Three-state outcome of a clone check: succeeded, failed or unknown.
 */
package com.belritra.datacapture.id.data

enum class CloneDetectionStatus {
    SUCCEEDED, FAILED, UNKNOWN
}
