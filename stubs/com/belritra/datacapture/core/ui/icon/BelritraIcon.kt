// Stand-in for the capture SDK's icons: a glyph of a given type and colour, optionally on a background shape with
// a fill and a stroke, made with a builder and drawn by getDrawable.
package com.belritra.datacapture.core.ui.icon

enum class BelritraIconType(internal val glyph: String) {
    CHECKMARK("\u2713"), EXCLAMATION_MARK("!"), MINUS("\u2212"), PLUS("+"), DELETE("\u00d7"), INSPECT_ITEM("?")
}

enum class BelritraIconShape { CIRCLE }

class BelritraIcon internal constructor(
    val icon: BelritraIconType?,
    val iconColor: Int,
    val backgroundShape: BelritraIconShape?,
    val backgroundColor: Int,
    val backgroundStrokeColor: Int,
    val backgroundStrokeWidth: Float
) {
    companion object {
        @JvmStatic
        fun builder() = BelritraIconBuilder()
    }
}

class BelritraIconBuilder {
    private var icon: BelritraIconType? = null
    private var iconColor = 0xff000000.toInt()
    private var backgroundShape: BelritraIconShape? = null
    private var backgroundColor = 0
    private var backgroundStrokeColor = 0
    private var backgroundStrokeWidth = 0f

    fun withIcon(icon: BelritraIconType) = apply { this.icon = icon }
    fun withIconColor(color: Int) = apply { iconColor = color }
    fun withBackgroundShape(shape: BelritraIconShape) = apply { backgroundShape = shape }
    fun withBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun withBackgroundStrokeColor(color: Int) = apply { backgroundStrokeColor = color }
    fun withBackgroundStrokeWidth(width: Float) = apply { backgroundStrokeWidth = width }

    fun build() = BelritraIcon(icon, iconColor, backgroundShape, backgroundColor, backgroundStrokeColor, backgroundStrokeWidth)
}
