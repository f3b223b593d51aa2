/*
 * Holds OCR scan settings (pattern, character whitelist, fonts, parser, confidence, zoom and area)
 * as a Serializable value. It turns the compact scanArea array into a Rect and checks that every
 * coordinate is a fraction from 0 to 1.
 */
package com.belritra.demoapp.modes.ocr

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2
import java.io.Serializable

data class OcrQrContent(
    val regex: String? = null,
    val whitelist: String? = null,
    val fonts: Array<String>? = null,
    val parser: ParserType = ParserType.NONE,
    val confidenceLevel: Int = 1,
    val relativeZoom: Float = 0f,
    val scanArea: FloatArray = floatArrayOf(
        SCAN_AREA_DEFAULT_Y_ORIGIN,
        SCAN_AREA_DEFAULT_WIDTH,
        SCAN_AREA_DEFAULT_HEIGHT
    ),
    val k: Int? = null,
    val n: Int? = null
) : Serializable {

    companion object {
        const val SCAN_AREA_DEFAULT_X_ORIGIN = 0.5f
        const val SCAN_AREA_DEFAULT_Y_ORIGIN = 0.5f
        private const val SCAN_AREA_DEFAULT_WIDTH = 0.7f
        private const val SCAN_AREA_DEFAULT_HEIGHT = 0.1f

        private val defaultArea = Rect(
            Point(SCAN_AREA_DEFAULT_X_ORIGIN, SCAN_AREA_DEFAULT_Y_ORIGIN),
            Size2(SCAN_AREA_DEFAULT_WIDTH, SCAN_AREA_DEFAULT_HEIGHT)
        )

        /**
         * Both ends are included, so 0 and 1 pass the check.
         */
        private val validRange = 0.0..1.0
    }

    /**
     * Three values mean y, width and height, with x fixed at 0.5. Four values mean x, y, width and
     * height. Any other length falls back to defaultArea. For example, the default [0.5, 0.7, 0.1]
     * gives origin (0.5, 0.5) and size 0.7 by 0.1.
     */
    fun getScanAreaPlain(): Rect = when (scanArea.size) {
        3 -> Rect(
            Point(SCAN_AREA_DEFAULT_X_ORIGIN, scanArea[0]), Size2(scanArea[1], scanArea[2])
        )
        4 -> Rect(Point(scanArea[0], scanArea[1]), Size2(scanArea[2], scanArea[3]))
        else -> defaultArea
    }

    fun isScanAreaValid(): Boolean = getScanAreaPlain().run {
        origin.x in validRange &&
            origin.y in validRange &&
            size.width in validRange &&
            size.height in validRange
    }

}
