/*
 * A camera-capture container that holds at most two children: index 0 is the camera view and index
 * 1 is an optional buttons view. onMeasure sizes them according to sizingMode (full area, a fixed
 * aspect ratio, or a fixed panel beside the camera). onLayout then places them, and for Fill and
 * Ratio it chooses a screen size category from how much room the camera leaves along the long
 * axis. After each layout, the layout-change listener snapshots the children's bounds into a
 * Measurements value and notifies registered listeners only when that value differs. Changing
 * sizingMode or forcedScreenSizeCategory requests a new measure and layout pass.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.ScreenSizeCategory.LARGE
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.ScreenSizeCategory.MID
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.ScreenSizeCategory.SMALL
import com.belritra.datacapture.core.internal.sdk.utils.dpFromPx
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.roundToInt

/**
 * BarcodeCapture View orientation helper.
 */
class DataCaptureViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Listeners are called in the order they were added. Because this is a list, a listener added
     * twice is notified twice.
     */
    private val measurementsChangedListeners = mutableListOf<OnMeasurementsChangedListener>()

    /* The screen size category is forced to a certain category */
    var forcedScreenSizeCategory: ScreenSizeCategory? = null
        set(value) {
            // Setting a value skips the distance-based category in computeScreenSizeCategory.
            // Setting null restores it; requestLayout makes onLayout reposition the children with
            // the new category.
            field = value
            requestLayout()
        }

    /**
     * Each assignment, including the one in init, calls requestLayout, so onMeasure and onLayout
     * run again under the new mode.
     */
    var sizingMode: SizingMode = SizingMode.Fill
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Holds the default Measurements() until the first layout. Only updateMeasurements replaces
     * it, and only when the new value is not equal to the current one.
     */
    var measurements: Measurements = Measurements()
        private set

    private fun computeScreenSizeCategory(
        child: View,
        width: Int,
        height: Int,
        isTallFormFactor: Boolean
    ): ScreenSizeCategory {
        forcedScreenSizeCategory?.let { return it }

        // Measures the room the camera leaves along the long axis. In a 1080x1920 container with
        // the camera measured at 1080x1440, the distance is 480 px before dpFromPx. In Fill mode
        // the camera is measured to the full size, so the distance is 0 and the result is SMALL
        // unless a category is forced.
        val distanceFromViewFinder = if (isTallFormFactor) {
            height - child.measuredHeight
        } else {
            width - child.measuredWidth
        }

        val distanceInDp = distanceFromViewFinder.dpFromPx(context)

        // Categories use the dp thresholds 120 and 200: below 120 is SMALL, 120 up to 199 is MID,
        // and 200 or more is LARGE.
        return when {
            distanceInDp < MEDIUM_SCREEN_FROM_DP -> SMALL
            distanceInDp < LARGE_SCREEN_FROM_DP -> MID
            else -> LARGE
        }
    }

    init {
        // This 168 dp default is used only when the fixed-panel mode is chosen in XML without a
        // size attribute.
        var fixedPanelSizeDp = DEFAULT_FIXED_PANEL_SIZE

        if (attrs != null) {
            // Reads the view's attributes with defStyleAttr as the default style. The finally
            // block recycles the TypedArray even when parsing throws.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.DataCaptureViewHolder,
                defStyleAttr,
                0
            )

            try {
                val sizingModeValue = typedArray.getInt(
                    R.styleable.DataCaptureViewHolder_sizingMode,
                    SIZING_MODE_FILL
                )

                // A missing or unparsable sizingRatio string falls back to Fill instead of
                // failing. Unknown mode integers also give Fill.
                val parsedSizingMode = when (sizingModeValue) {
                    SIZING_MODE_RATIO -> {
                        val ratioString = typedArray.getString(R.styleable.DataCaptureViewHolder_sizingRatio)
                        val ratio = ratioString?.parseRatio()
                        if (ratio != null) {
                            SizingMode.Ratio(ratio)
                        } else {
                            SizingMode.Fill
                        }
                    }
                    SIZING_MODE_FIXED_PANEL_SIZE -> {
                        // The dimension is read in pixels, with the 168 dp default converted to
                        // px. It is then converted back to dp and rounded, because FixedPanelSize
                        // stores dp and onMeasure converts it to px again.
                        val fixedPanelSizePx = typedArray.getDimensionPixelSize(
                            R.styleable.DataCaptureViewHolder_sizingFixedPanelSize,
                            fixedPanelSizeDp.pxFromDp(context)
                        )
                        SizingMode.FixedPanelSize(fixedPanelSizePx.dpFromPx(context).roundToInt())
                    }
                    else -> SizingMode.Fill
                }

                // This goes through the setter, so requestLayout is called during construction.
                this.sizingMode = parsedSizingMode
            } finally {
                typedArray.recycle()
            }
        }

        // Measurements are rebuilt from the children's final bounds each time this callback fires,
        // which is after onLayout has placed them.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateMeasurements()
        }

        // With clipping off, children may draw outside their own bounds when they are shifted
        // relative to each other.
        clipChildren = false
    }

    fun addMeasurementsChangedListener(listener: OnMeasurementsChangedListener) {
        measurementsChangedListeners.add(listener)
    }

    /**
     * Only this class's LayoutParams pass. Other params are converted through
     * generateLayoutParams(lp) when a child is added, so the shutter fields are always present.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // Children added without params fill the container.
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The same two-child limit is enforced in onMeasure, so a third child fails on whichever
        // pass runs first.
        if (childCount > 2) {
            throw IllegalStateException(ERROR_MESSAGE_TOO_MANY_CHILDREN)
        }

        // getChildAt returns null for a missing index. Without a camera child, nothing is laid
        // out.
        val cameraView: View? = getChildAt(0)
        val buttonsView: View? = getChildAt(1)
        if (cameraView == null) return

        val width = r - l
        val height = b - t
        // Tall means strictly taller than wide, so a square container is handled as wide.
        val isTallFormFactor = height > width

        when (sizingMode) {
            is SizingMode.FixedPanelSize -> {
                // Both children are laid out only when the buttons view exists, matching
                // onMeasure, which measures the pair only when both are present. For example, with
                // the camera at 1080x1500 in a 1080x1920 container and the panel measured
                // 1080x420, the buttons view starts at top 1500 and left 0.
                if (buttonsView != null) {
                    // Layout cameraView first
                    cameraView.layout(0, 0, cameraView.measuredWidth, cameraView.measuredHeight)

                    // Layout buttonsView
                    val buttonsViewLeft: Int
                    val buttonsViewTop: Int
                    if (isTallFormFactor) {
                        buttonsViewLeft = (width - buttonsView.measuredWidth) / 2
                        buttonsViewTop = cameraView.measuredHeight
                    } else {
                        buttonsViewLeft = cameraView.measuredWidth
                        buttonsViewTop = (height - buttonsView.measuredHeight) / 2
                    }
                    buttonsView.layout(
                        buttonsViewLeft,
                        buttonsViewTop,
                        buttonsViewLeft + buttonsView.measuredWidth,
                        buttonsViewTop + buttonsView.measuredHeight
                    )
                }
            }
            is SizingMode.Fill, is SizingMode.Ratio -> {
                val screenSizeCategory = computeScreenSizeCategory(
                    cameraView,
                    width,
                    height,
                    isTallFormFactor
                )

                val cameraViewWidth = cameraView.measuredWidth
                val cameraViewHeight = cameraView.measuredHeight

                // In a tall container the camera is always centered horizontally, but vertically
                // only for LARGE; otherwise it sticks to the top. For example, a 1080x1440 camera
                // in 1080x1920 gets top (1920-1440)/2 = 240 when LARGE, else 0.
                val cameraViewEffectiveRect = if (isTallFormFactor) {
                    val newLeft = (width - cameraViewWidth) / 2

                    val newTop = if (screenSizeCategory == LARGE) {
                        (height - cameraViewHeight) / 2
                    } else {
                        0
                    }

                    Rect(newLeft, newTop, newLeft + cameraViewWidth, newTop + cameraViewHeight)
                } else {
                    // This mirrors the tall case: the camera is always centered vertically, and
                    // horizontally only for LARGE; otherwise it sits at the left edge.
                    val newLeft = if (screenSizeCategory == LARGE) {
                        (width - cameraViewWidth) / 2
                    } else {
                        0
                    }

                    val newTop = (height - cameraViewHeight) / 2

                    Rect(newLeft, newTop, newLeft + cameraViewWidth, newTop + cameraViewHeight)
                }

                cameraView.layout(
                    cameraViewEffectiveRect.left,
                    cameraViewEffectiveRect.top,
                    cameraViewEffectiveRect.right,
                    cameraViewEffectiveRect.bottom
                )

                if (buttonsView != null) {
                    val smallScreenMargin: Int = MARGIN_SMALL_DP.pxFromDp(context)

                    // The result is null if the buttons view somehow carries foreign params. The
                    // shutter lookup and the excess padding then fall back to the whole buttons
                    // view.
                    val layoutParams = buttonsView.layoutParams as? LayoutParams

                    val shutterButtonId = layoutParams?.shutterButtonId ?: NO_ID
                    // UNSPECIFIED and View.NO_ID are both -1, so an id that was never set skips
                    // the lookup. A non-ViewGroup buttons view cannot contain a shutter button.
                    val shutterButton = if (buttonsView is ViewGroup && shutterButtonId != NO_ID) {
                        buttonsView.findViewById<View>(shutterButtonId)
                    } else {
                        null
                    }

                    // Laying the buttons view out at the origin first runs its own layout pass.
                    // That makes shutterButton.left and top current offsets inside it, which are
                    // read below.
                    if (shutterButton != null) {
                        buttonsView.layout(
                            0,
                            0,
                            buttonsView.measuredWidth,
                            buttonsView.measuredHeight
                        )
                    }

                    // Compute shutterButton (or buttonsView if not present) offset
                    val shutterBtnWidth = shutterButton?.measuredWidth ?: buttonsView.measuredWidth
                    val shutterBtnHeight = shutterButton?.measuredHeight ?: buttonsView.measuredHeight

                    // These offsets are the shutter button's position inside the buttons view.
                    // Subtracting them later puts the shutter button itself, not the panel's
                    // corner, at the computed spot. Without a shutter button they are 0 and the
                    // whole panel is positioned.
                    val shutterBtnLeft = shutterButton?.left ?: 0
                    val shutterBtnTop = shutterButton?.top ?: 0

                    // This is the space between the camera's far edge and the container's far edge
                    // along the long axis. It is used to center the shutter outside the camera
                    // when not SMALL.
                    val innerSpace = if (isTallFormFactor) {
                        height - cameraViewEffectiveRect.bottom
                    } else {
                        width - cameraViewEffectiveRect.right
                    }

                    // Half the gap between the shutter button's measured size and the declared
                    // size along the long axis. For example, measured 96 px and declared 64 px
                    // gives 16 px. Tall containers compare the height, wide ones the width. A
                    // declared size of UNSPECIFIED (-1) fails the > 0 check and gives 0.
                    val shutterButtonExcessPadding = if (layoutParams != null &&
                        (if (isTallFormFactor) layoutParams.shutterButtonHeight else layoutParams.shutterButtonWidth) > 0 &&
                        shutterButton != null
                    ) {
                        if (isTallFormFactor) {
                            (shutterButton.measuredHeight - layoutParams.shutterButtonHeight) / 2
                        } else {
                            (shutterButton.measuredWidth - layoutParams.shutterButtonWidth) / 2
                        }
                    } else {
                        0
                    }

                    val buttonsViewLeft: Int
                    val buttonsViewTop: Int
                    if (isTallFormFactor) {
                        // The shutter button (or panel) is centered across the full width,
                        // independent of the camera position.
                        buttonsViewLeft = (width - shutterBtnWidth) / 2
                        // In SMALL the shutter button overlaps the camera and ends
                        // smallScreenMargin before the camera's bottom edge. Otherwise it is
                        // centered in the space below the camera: with innerSpace 400 and a 150 px
                        // button, the top is camera bottom + 125.
                        val extraSpacing =
                            if (screenSizeCategory == SMALL) smallScreenMargin else innerSpace - shutterBtnHeight
                        val additionalTopSpacing =
                            if (screenSizeCategory == SMALL) 0 else extraSpacing / 2
                        buttonsViewTop = when (screenSizeCategory) {
                            SMALL -> cameraViewEffectiveRect.bottom - shutterBtnHeight - extraSpacing
                            else -> cameraViewEffectiveRect.bottom + additionalTopSpacing
                        }
                    } else {
                        // In wide containers: for SMALL, the shutter's right edge ends
                        // smallScreenMargin before the camera's right edge. Otherwise it is
                        // centered in the space to the right; with innerSpace 300 and a 100 px
                        // button, left is camera right + 100.
                        val extraSpacing =
                            if (screenSizeCategory == SMALL) smallScreenMargin else innerSpace - shutterBtnWidth
                        val additionalLeftSpacing =
                            if (screenSizeCategory == SMALL) 0 else extraSpacing / 2
                        buttonsViewLeft = when (screenSizeCategory) {
                            SMALL -> cameraViewEffectiveRect.right - shutterBtnWidth - extraSpacing
                            else -> cameraViewEffectiveRect.right + additionalLeftSpacing
                        }
                        // The shutter is centered vertically in the whole container height.
                        buttonsViewTop = (height - shutterBtnHeight) / 2
                    }

                    // Shifts the panel by the shutter offsets so the shutter lands at
                    // buttonsViewLeft/Top. Only in SMALL is the excess padding added along the
                    // long axis. For example, a computed top of 1300, a shutter top offset of 20
                    // and excess 16 give a panel top of 1296.
                    buttonsView.layout(
                        buttonsViewLeft -
                            shutterBtnLeft +
                            if (screenSizeCategory == SMALL && !isTallFormFactor) shutterButtonExcessPadding else 0,
                        buttonsViewTop -
                            shutterBtnTop +
                            if (screenSizeCategory == SMALL && isTallFormFactor) shutterButtonExcessPadding else 0,
                        buttonsViewLeft -
                            shutterBtnLeft +
                            buttonsView.measuredWidth +
                            if (screenSizeCategory == SMALL && !isTallFormFactor) shutterButtonExcessPadding else 0,
                        buttonsViewTop -
                            shutterBtnTop +
                            buttonsView.measuredHeight +
                            if (screenSizeCategory == SMALL && isTallFormFactor) shutterButtonExcessPadding else 0
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount > 2) {
            throw IllegalStateException(ERROR_MESSAGE_TOO_MANY_CHILDREN)
        }

        // The spec sizes are used whatever the spec mode is. The container always reports exactly
        // these sizes at the end.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val isTallFormFactor = availableHeight > availableWidth

        when (val mode = sizingMode) {
            is SizingMode.Fill -> {
                // The camera is forced to the whole area. The buttons view gets
                // getChildMeasureSpec with no padding against an exact parent size, so
                // MATCH_PARENT, WRAP_CONTENT or fixed sizes in its params are respected.
                val cameraView = getChildAt(0)
                cameraView?.measure(
                    MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
                )

                val buttonsView = getChildAt(1)
                buttonsView?.let {
                    val params = it.layoutParams
                    it.measure(
                        getChildMeasureSpec(
                            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                            0,
                            params.width
                        ),
                        getChildMeasureSpec(
                            MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY),
                            0,
                            params.height
                        )
                    )
                }
            }
            is SizingMode.Ratio -> {
                val ratio = mode.ratio
                val cameraView = getChildAt(0)
                cameraView?.let {
                    val aspectRatioFloat = ratio.toFloat()
                    // The ratio is taken as long side to short side and inverted for tall
                    // containers. With 4:3 in 1080x1920 the target is 0.75, and the height from
                    // the width is 1440, which fits, so the camera is 1080x1440.
                    val targetAspectRatio = if (isTallFormFactor) 1f / aspectRatioFloat else aspectRatioFloat

                    val availableWidthFloat = availableWidth.toFloat()
                    val availableHeightFloat = availableHeight.toFloat()

                    val heightBasedOnWidth = availableWidthFloat / targetAspectRatio
                    // When the height from the width overflows, the width comes from the height
                    // instead. For 4:3 in 1920x1080, 1920/1.333 = 1440 exceeds 1080, so the camera
                    // becomes 1440x1080. toInt truncates fractions.
                    val (measuredWidth, measuredHeight) = if (heightBasedOnWidth <= availableHeightFloat) {
                        availableWidth to heightBasedOnWidth.toInt()
                    } else {
                        (availableHeightFloat * targetAspectRatio).toInt() to availableHeight
                    }

                    it.measure(
                        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                    )
                }

                val buttonsView = getChildAt(1)
                buttonsView?.let {
                    val params = it.layoutParams
                    it.measure(
                        getChildMeasureSpec(
                            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                            0,
                            params.width
                        ),
                        getChildMeasureSpec(
                            MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY),
                            0,
                            params.height
                        )
                    )
                }
            }
            is SizingMode.FixedPanelSize -> {
                // The panel takes panelSizePx along the long axis and the camera gets the rest,
                // both exact. If either child is missing, neither is measured.
                val panelSizePx = mode.sizeDp.pxFromDp(context)
                val cameraView = getChildAt(0)
                val buttonsView = getChildAt(1)

                if (cameraView != null && buttonsView != null) {
                    val cameraWidth: Int
                    val cameraHeight: Int
                    val buttonsWidth: Int
                    val buttonsHeight: Int

                    if (isTallFormFactor) {
                        // Portrait mode: camera view on top, buttons view below
                        cameraWidth = availableWidth
                        cameraHeight = availableHeight - panelSizePx
                        buttonsWidth = availableWidth
                        buttonsHeight = panelSizePx
                    } else {
                        // Landscape mode: camera view on left, buttons view on right
                        cameraWidth = availableWidth - panelSizePx
                        cameraHeight = availableHeight
                        buttonsWidth = panelSizePx
                        buttonsHeight = availableHeight
                    }

                    cameraView.measure(
                        MeasureSpec.makeMeasureSpec(cameraWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cameraHeight, MeasureSpec.EXACTLY)
                    )
                    buttonsView.measure(
                        MeasureSpec.makeMeasureSpec(buttonsWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(buttonsHeight, MeasureSpec.EXACTLY)
                    )
                }
            }
        }

        setMeasuredDimension(availableWidth, availableHeight)
    }

    /**
     * The shutter fields are copied only when the source is already this LayoutParams type;
     * otherwise they stay UNSPECIFIED.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(lp)
    }

    fun removeMeasurementsChangedListener(listener: OnMeasurementsChangedListener) {
        // MutableList minusAssign removes only the first matching occurrence.
        measurementsChangedListeners -= listener
    }

    /**
     * As a data class, equality is structural, and Rect compares its coordinates. This lets
     * updateMeasurements detect real changes and skip notifying for identical layouts.
     */
    data class Measurements(
        val isTallFormFactor: Boolean,
        val screenSizeCategory: ScreenSizeCategory,
        val cameraViewRect: Rect,
        val buttonsViewRect: Rect?,
        val marginToCameraAndButtons: Int,
        val fullScreen: Boolean
    ) {
        /**
         * Used before the first layout and whenever there is no camera child.
         */
        constructor() :
            this(
                isTallFormFactor = false,
                screenSizeCategory = SMALL,
                cameraViewRect = Rect(),
                buttonsViewRect = null,
                marginToCameraAndButtons = 0,
                fullScreen = false
            )
    }

    /**
     * Called synchronously from updateMeasurements on the UI thread that runs layout.
     */
    interface OnMeasurementsChangedListener {
        fun onMeasurementsChanged(measurements: Measurements)
    }

    private fun updateMeasurements() {
        val width = getWidth()
        val height = getHeight()

        val isTallFormFactor = height > width

        // With no camera child the snapshot resets to the default value, which still notifies
        // listeners if the previous value differed.
        val child = getChildAt(0)
        val newMeasurements = if (child == null) {
            Measurements()
        } else {
            val screenSizeCategory = computeScreenSizeCategory(
                child,
                width,
                height,
                isTallFormFactor
            )
            // The bounds are those set by onLayout, relative to this container.
            val cameraViewRect = Rect(child.left, child.top, child.right, child.bottom)
            val buttonsView = getChildAt(1)
            val buttonsViewRect = buttonsView?.let {
                Rect(it.left, it.top, it.right, it.bottom)
            }
            // The margin runs from the container's far edge back to whichever starts first: the
            // buttons panel or the camera's far edge. In a tall 1920 container with camera bottom
            // 1440 and buttons top 1500, it is 480. Int.MAX_VALUE makes a missing buttons view
            // fall back to the camera edge.
            val marginToCameraAndButtons = if (isTallFormFactor) {
                height - minOf(buttonsViewRect?.top ?: Int.MAX_VALUE, cameraViewRect.bottom)
            } else {
                width - minOf(buttonsViewRect?.left ?: Int.MAX_VALUE, cameraViewRect.right)
            }
            // True only when the camera exactly covers the container, as in Fill mode.
            val isFullScreen = child.width == width && child.height == height

            Measurements(
                isTallFormFactor,
                screenSizeCategory,
                cameraViewRect,
                buttonsViewRect,
                marginToCameraAndButtons,
                isFullScreen
            )
        }

        // measurements is updated before the callbacks run, so a listener reading the property
        // sees the new value.
        if (measurements != newMeasurements) {
            measurements = newMeasurements
            measurementsChangedListeners.forEach {
                it.onMeasurementsChanged(newMeasurements)
            }
        }
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        /**
         * Declared shutter sizes are in pixels. The -1 defaults fail the > 0 check in onLayout,
         * which turns the excess padding off.
         */
        var shutterButtonId = UNSPECIFIED
        var shutterButtonWidth: Int = UNSPECIFIED
        var shutterButtonHeight: Int = UNSPECIFIED

        /**
         * The no-argument form wraps content, unlike generateDefaultLayoutParams, which fills.
         */
        constructor() : super(WRAP_CONTENT, WRAP_CONTENT)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source) {
            if (source is LayoutParams) {
                this.shutterButtonId = source.shutterButtonId
                this.shutterButtonWidth = source.shutterButtonWidth
                this.shutterButtonHeight = source.shutterButtonHeight
            }
        }

        /**
         * Creates a new set of layout parameters. The values are extracted from
         * the supplied attributes set and context.
         *
         * @param context the application environment
         * @param attrs the set of attributes from which to extract the layout
         * parameters values
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Only the child's XML attributes are read, with no default style. The finally block
            // guarantees the TypedArray is recycled.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.DataCaptureViewHolder_Layout
            )

            try {
                shutterButtonId = typedArray.getResourceId(
                    R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonId,
                    UNSPECIFIED
                )
                shutterButtonWidth = typedArray.getDimensionPixelSize(
                    R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonWidth,
                    UNSPECIFIED
                )
                shutterButtonHeight = typedArray.getDimensionPixelSize(
                    R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonHeight,
                    UNSPECIFIED
                )
            } finally {
                typedArray.recycle()
            }
        }

        /**
         * These equal the framework's MATCH_PARENT (-1) and WRAP_CONTENT (-2). Note that
         * MATCH_PARENT shares -1 with UNSPECIFIED.
         */
        companion object {
            const val UNSPECIFIED = -1
            const val WRAP_CONTENT = -2
            const val MATCH_PARENT = -1
        }
    }

    companion object {
        private const val ERROR_MESSAGE_TOO_MANY_CHILDREN =
            "DataCaptureViewHolder supports at most two children"

        /**
         * Compared with the dpFromPx distance in computeScreenSizeCategory, not with pixels.
         */
        @Deprecated("")
        const val MEDIUM_SCREEN_FROM_DP = 120

        @Deprecated("")
        const val LARGE_SCREEN_FROM_DP = 200

        /**
         * Converted to px in onLayout and used as the gap between the shutter and the camera's
         * edge for SMALL screens.
         */
        @Deprecated("")
        const val MARGIN_SMALL_DP = 10

        /**
         * Accepts "W:H" integers with optional spaces, so " 4 : 3 " gives Rational(4, 3). Anything
         * other than exactly two parts, a non-integer part, or a zero height gives null.
         */
        private fun String.parseRatio(): Rational? {
            return try {
                val parts = this.split(":")
                if (parts.size == 2) {
                    val width = parts[0].trim().toInt()
                    val height = parts[1].trim().toInt()
                    if (height != 0) {
                        Rational(width, height)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: NumberFormatException) {
                null
            }
        }

        /**
         * Expressed in dp and converted to pixels only as the XML attribute default.
         */
        private const val DEFAULT_FIXED_PANEL_SIZE = 168

        /**
         * These integers are the values of the sizingMode XML attribute matched in init.
         */
        @Deprecated("")
        const val SIZING_MODE_FILL = 0

        @Deprecated("")
        const val SIZING_MODE_RATIO = 1

        @Deprecated("")
        const val SIZING_MODE_FIXED_PANEL_SIZE = 2
    }
}
