/*
 * Returns the year of a string-valued date result, typed as a nullable Comparable.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.microblink.blinkid.core.result.StringResult
import com.microblink.core.result.DateResult

internal val vehicleClassExpiryYear: (DateResult<StringResult>) -> Comparable<*>? = { it.year }
