/*
 * Pairs a nullable extracted value with its optional bounds, document side and text.
 */
package com.belritra.datacapture.id.internal.module.viz

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.IdSide

internal data class Field<T>(
    val value: T?,
    val bounds: Quadrilateral?,
    val side: IdSide?,
    val text: String? = null,
)
