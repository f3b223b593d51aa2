/*
 * Lambda reading the day part of a string-valued date result, typed as a nullable Comparable.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.microblink.blinkid.core.result.StringResult
import com.microblink.core.result.DateResult

internal val vehicleClassExpiryDay: (DateResult<StringResult>) -> Comparable<*>? = { it.day }
