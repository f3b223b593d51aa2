package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation

/**
 * Describes in what orientation the shelf item flow is expected.
 */
enum class ShelfSequencingOrientation {
    /**
     * Expects landscape shelf item flow.
     */
    LANDSCAPE_ONLY,

    /**
     * Expects portrait shelf item flow.
     */
    PORTRAIT_ONLY,

    /**
     * Does not assume any particular shelf item ordering.
     */
    ANY;

    /**
     * ANY maps to DISABLED, so no orientation is assumed for the shelf item flow. The when has no
     * else branch, so a new enum constant will not compile until it is mapped here.
     */
    internal fun _toNativeEnum(): NativeShelfSequencingOrientation {
        return when (this) {
            LANDSCAPE_ONLY -> NativeShelfSequencingOrientation.LANDSCAPE
            PORTRAIT_ONLY -> NativeShelfSequencingOrientation.PORTRAIT
            ANY -> NativeShelfSequencingOrientation.DISABLED
        }
    }

    companion object {
        /**
         * Inverse of _toNativeEnum, so a value converted to native and back comes out unchanged.
         */
        internal fun _fromNativeEnum(
            source: NativeShelfSequencingOrientation
        ): ShelfSequencingOrientation {
            return when (source) {
                NativeShelfSequencingOrientation.LANDSCAPE -> LANDSCAPE_ONLY
                NativeShelfSequencingOrientation.PORTRAIT -> PORTRAIT_ONLY
                NativeShelfSequencingOrientation.DISABLED -> ANY
            }
        }
    }
}
