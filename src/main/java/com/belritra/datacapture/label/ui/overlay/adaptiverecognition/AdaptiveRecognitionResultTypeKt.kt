@file:JvmName("AdaptiveRecognitionResultTypeKt")

package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.label.internal.module.data.NativeAdaptiveRecognitionResultType

/**
 * Returns label native adaptive recognition result type enum corresponding to the invoking one.
 */
internal fun AdaptiveRecognitionResultType.toNative(): NativeAdaptiveRecognitionResultType =
    when(this) {
        // Exhaustive when with no else, so a new result type fails to compile here until it is
        // mapped, instead of defaulting silently.
        AdaptiveRecognitionResultType.RECEIPT -> NativeAdaptiveRecognitionResultType.RECEIPT
        AdaptiveRecognitionResultType.SHIPPING_LABEL -> NativeAdaptiveRecognitionResultType.SHIPPING_LABEL
    }
