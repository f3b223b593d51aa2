/*
 * Sizes and timings for the balloon, converted from dp to pixels lazily on first use.
 */
package com.belritra.demoapp.core.ui.statusballoon

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object StatusBalloonDefaults {
    val ICON_SIZE by lazy { 24.pxFromDp() }
    val ICON_PADDING by lazy { 4.pxFromDp() }
    val TEXT_PADDING by lazy { 6.pxFromDp() }

    val TIP_WIDTH by lazy { 15.pxFromDp() }
    val TIP_HEIGHT by lazy { 9.pxFromDp() }

    /**
     * Icon plus padding on both sides; for example, 24 + 2×4 gives 32 dp, and adding the 9 dp tip
     * gives 41 dp.
     */
    val CONTAINER_HEIGHT by lazy { ICON_SIZE + 2 * ICON_PADDING }
    val CONTAINER_HEIGHT_WITH_TIP by lazy { CONTAINER_HEIGHT + TIP_HEIGHT }

    const val ANIMATION_DURATION = 250L

    const val TEXT_SIZE = 15f
}
