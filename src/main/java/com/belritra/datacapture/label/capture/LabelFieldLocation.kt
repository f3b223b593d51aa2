/*
 * Describes a location on a label as either a LabelFieldLocationType value or a rectangle. Each
 * public factory in the companion calls one private constructor, which creates a new
 * NativeLabelFieldLocation and passes it to the primary constructor. That constructor wraps it in
 * a LabelFieldLocationProxyAdapter, through which _impl returns the native object.
 */
package com.belritra.datacapture.label.capture

import android.graphics.RectF
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.internal.sdk.extensions.createSdcRect
import com.belritra.datacapture.label.data.LabelFieldLocationType
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldLocation
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

class LabelFieldLocation
    internal constructor(
    impl: NativeLabelFieldLocation
) : LabelFieldLocationProxy {

    // This is the only state, and the native object it wraps is fixed at construction.
    private val proxyAdapter: LabelFieldLocationProxyAdapter =
        LabelFieldLocationProxyAdapter(impl)

    private constructor(type: LabelFieldLocationType) : this(NativeLabelFieldLocation.createWithType(type))

    // The four float edges are first combined with createSdcRect before the native rectangle
    // location is made.
    private constructor(left: Float, top: Float, right: Float, bottom: Float) : this(
        NativeLabelFieldLocation.createWithRect(createSdcRect(left, top, right, bottom))
    )

    private constructor(rect: Rect) : this(NativeLabelFieldLocation.createWithRect(rect))

    @NativeImpl
    override fun _impl(): NativeLabelFieldLocation {
        return proxyAdapter._impl()
    }

    companion object {
        @JvmStatic
        fun bottom() = LabelFieldLocation(LabelFieldLocationType.BOTTOM)

        @JvmStatic
        fun bottomLeft() = LabelFieldLocation(LabelFieldLocationType.BOTTOM_LEFT)

        @JvmStatic
        fun bottomRight() = LabelFieldLocation(LabelFieldLocationType.BOTTOM_RIGHT)

        @JvmStatic
        fun center() = LabelFieldLocation(LabelFieldLocationType.CENTER)

        @JvmStatic
        fun left() = LabelFieldLocation(LabelFieldLocationType.LEFT)

        /**
         * Passes the RectF's left, top, right and bottom in that order, the same order the
         * four-float overload of of uses.
         */
        @JvmStatic
        fun of(location: RectF) = LabelFieldLocation(
            location.left,
            location.top,
            location.right,
            location.bottom
        )

        @JvmStatic
        fun right() = LabelFieldLocation(LabelFieldLocationType.RIGHT)

        @JvmStatic
        fun top() = LabelFieldLocation(LabelFieldLocationType.TOP)

        @JvmStatic
        fun topLeft() = LabelFieldLocation(LabelFieldLocationType.TOP_LEFT)

        @JvmStatic
        fun topRight() = LabelFieldLocation(LabelFieldLocationType.TOP_RIGHT)

        @JvmStatic
        fun wholeLabel() = LabelFieldLocation(LabelFieldLocationType.WHOLE_LABEL)

        @JvmStatic
        fun of(left: Float, top: Float, right: Float, bottom: Float) =
            LabelFieldLocation(left, top, right, bottom)

        /**
         * Takes the SDK's own Rect type, not android.graphics.RectF, and hands it to the native
         * factory without conversion.
         */
        @JvmStatic
        fun of(location: Rect) = LabelFieldLocation(location)
    }
}
