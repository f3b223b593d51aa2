/*
 * Sealed common type for image results, each exposing a nullable bitmap.
 */
package com.microblink.core.result

import android.graphics.Bitmap

public sealed interface ImageBaseResult {
    public val bitmap: Bitmap?
}
