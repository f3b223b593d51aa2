// Stand-in for the capture engine's tracked barcode: one code as the tracker saw it in a frame (its identifier, the
// code read, its place) and where it is expected next, from its move since the frame before.
package com.belritra.datacapture.barcode.batch.internal.module.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.json.JSONArray
import org.json.JSONObject

class NativeTrackedBarcode(
    val identifier: Int,
    private val barcode: NativeBarcode,
    val location: Quadrilateral,
    private val previousLocation: Quadrilateral?
) {
    fun getBarcode(): NativeBarcode = barcode

    /** The location moved on by as much as it moved since the frame before. */
    fun getPredictedLocation(): Quadrilateral {
        val last = previousLocation ?: return location
        fun ahead(now: Point, before: Point) = Point(2 * now.x - before.x, 2 * now.y - before.y)
        return Quadrilateral(
            ahead(location.topLeft, last.topLeft), ahead(location.topRight, last.topRight),
            ahead(location.bottomRight, last.bottomRight), ahead(location.bottomLeft, last.bottomLeft)
        )
    }

    /** A code tracked in the frame before moves from there; a new one appears where it is. */
    fun shouldAnimateFromPreviousToNextState(): Boolean = previousLocation != null

    fun getAnchorPosition(anchor: Anchor): Point = with(location) {
        fun mid(a: Point, b: Point) = Point((a.x + b.x) / 2, (a.y + b.y) / 2)
        when (anchor) {
            Anchor.TOP_LEFT -> topLeft
            Anchor.TOP_CENTER -> mid(topLeft, topRight)
            Anchor.TOP_RIGHT -> topRight
            Anchor.CENTER_LEFT -> mid(topLeft, bottomLeft)
            Anchor.CENTER -> mid(mid(topLeft, bottomRight), mid(topRight, bottomLeft))
            Anchor.CENTER_RIGHT -> mid(topRight, bottomRight)
            Anchor.BOTTOM_LEFT -> bottomLeft
            Anchor.BOTTOM_CENTER -> mid(bottomLeft, bottomRight)
            Anchor.BOTTOM_RIGHT -> bottomRight
        }
    }

    fun toJson(): String {
        val corners = listOf(location.topLeft, location.topRight, location.bottomRight, location.bottomLeft)
        return JSONObject()
            .put("identifier", identifier)
            .put("symbology", barcode.symbology.name)
            .put("data", barcode.data ?: JSONObject.NULL)
            .put("location", JSONArray(corners.map { JSONObject().put("x", it.x.toDouble()).put("y", it.y.toDouble()) }))
            .toString()
    }
}
