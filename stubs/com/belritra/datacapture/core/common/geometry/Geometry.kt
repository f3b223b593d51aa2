// Stand-in for the capture SDK's geometry types: values with units, points, quadrilaterals, anchors.
package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit { DIP, PIXEL, FRACTION }

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)

data class PointWithUnit(val x: FloatWithUnit, val y: FloatWithUnit) {
    constructor(x: Float, y: Float, unit: MeasureUnit) : this(FloatWithUnit(x, unit), FloatWithUnit(y, unit))
}

data class SizeWithUnit(val width: FloatWithUnit, val height: FloatWithUnit) {
    constructor(width: Float, height: Float, unit: MeasureUnit) : this(FloatWithUnit(width, unit), FloatWithUnit(height, unit))
}

data class MarginsWithUnit(
    val left: FloatWithUnit,
    val top: FloatWithUnit,
    val right: FloatWithUnit,
    val bottom: FloatWithUnit
)

data class Point(val x: Float, val y: Float)

/** Corners of a located barcode, in frame pixels. */
data class Quadrilateral(val topLeft: Point, val topRight: Point, val bottomRight: Point, val bottomLeft: Point)

enum class Anchor {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}

data class Size2(val width: Float, val height: Float)

/** An area: a point of origin and a size, in the units of its caller. */
data class Rect(val origin: Point, val size: Size2)
