/*
 * Builds one fixed set of icons for barcode count states: recognized, deviated, not in list,
 * accepted and rejected. Each state gets a default icon and an accessible icon, made with the same
 * builder chain: glyph, glyph color, circle background and background color. The init block then
 * wraps each pair in a BarcodeCountIcon. A pair can only be built after both of its icons are
 * assigned, so each state's icons come before its wrapper.
 */
package com.belritra.datacapture.barcode.count.ui.icon

import android.graphics.Color
import androidx.annotation.ColorInt
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

/**
 * As a Kotlin object, the init block runs once, on first access, and every caller shares the same
 * icon instances.
 */
object DefaultBarcodeCountIcons {
    /**
     * Opaque ARGB yellow. The hex literal is larger than Int.MAX_VALUE, so it is a Long; toInt
     * keeps the bit pattern as the negative int -11520.
     */
    @ColorInt
    const val COLOR_DEVIATED_DEFAULT = 0xFFFFD300.toInt()

    /**
     * These vals have no initializers, so the init block must assign each one exactly once.
     */
    val defaultRecognized: BelritraIcon
    val accessibleRecognized: BelritraIcon
    val recognized: BarcodeCountIcon
    val defaultDeviated: BelritraIcon
    val deviated: BarcodeCountIcon
    val defaultNotInList: BelritraIcon
    val accessibleNotInList: BelritraIcon
    val notInList: BarcodeCountIcon
    val defaultAccepted: BelritraIcon
    val accessibleAccepted: BelritraIcon
    val accepted: BarcodeCountIcon
    val defaultRejected: BelritraIcon
    val accessibleRejected: BelritraIcon
    val rejected: BarcodeCountIcon

    init {
        // Recognized BelritraIcons
        defaultRecognized = BelritraIcon.builder()
            .withIcon(BelritraIconType.CHECKMARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(0, 98, 255))
            .build()
        accessibleRecognized = BelritraIcon.builder()
            .withIcon(BelritraIconType.CHECKMARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(71, 102, 172))
            .build()

        // Takes the default icon first and the accessible icon second; the same order holds for
        // every state below.
        recognized = BarcodeCountIcon(defaultRecognized, accessibleRecognized)

        // Deviated BelritraIcons
        defaultDeviated = BelritraIcon.builder()
            .withIcon(BelritraIconType.CHECKMARK)
            .withIconColor(Color.BLACK)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(COLOR_DEVIATED_DEFAULT)
            .build()

        // Deviated has no separate accessible icon, so the same instance fills both slots.
        deviated = BarcodeCountIcon(defaultDeviated, defaultDeviated)

        // Not in list BelritraIcons
        defaultNotInList = BelritraIcon.builder()
            .withIcon(BelritraIconType.EXCLAMATION_MARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(250, 68, 70))
            .build()
        // Same settings as defaultNotInList, but built as its own instance.
        accessibleNotInList = BelritraIcon.builder()
            .withIcon(BelritraIconType.EXCLAMATION_MARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(250, 68, 70))
            .build()

        notInList = BarcodeCountIcon(defaultNotInList, accessibleNotInList)

        // Accepted BelritraIcons
        defaultAccepted = BelritraIcon.builder()
            .withIcon(BelritraIconType.CHECKMARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(40, 211, 128))
            .build()
        // Only the background differs from the default: rgb(102, 204, 0) instead of rgb(40, 211,
        // 128).
        accessibleAccepted = BelritraIcon.builder()
            .withIcon(BelritraIconType.CHECKMARK)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(102, 204, 0))
            .build()

        accepted = BarcodeCountIcon(defaultAccepted, accessibleAccepted)

        // Rejected BelritraIcons
        defaultRejected = BelritraIcon.builder()
            .withIcon(BelritraIconType.MINUS)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(250, 68, 70))
            .build()
        // Rejected matches not-in-list in colors and differs only in its MINUS glyph.
        accessibleRejected = BelritraIcon.builder()
            .withIcon(BelritraIconType.MINUS)
            .withIconColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundColor(Color.rgb(250, 68, 70))
            .build()

        rejected = BarcodeCountIcon(defaultRejected, accessibleRejected)
    }
}
