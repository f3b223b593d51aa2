@file:JvmName("IdCaptureRegions")

package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureRegionFormatter

/**
 * A textual description of this [IdCaptureRegion], as produced by the native formatter.
 *
 * @return A human-readable description of this capture region
 */
val IdCaptureRegion.description: String
    get() = NativeIdCaptureRegionFormatter.format(this)
