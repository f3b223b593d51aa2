/*
 * Dims everything outside a horizontal band centered vertically in the view and, when the band is
 * adjustable, draws grip handles on its top and bottom edges that can be dragged to resize it.
 * updateLayout turns the settings height into a fraction of the view height, clamps it, recomputes
 * the band rectangle, then notifies the update and idle listeners; onDraw, the touch hit test, the
 * margins and the anchor offsets all read its results. A drag writes the new height back into the
 * settings in that height's own unit and relayouts at once. While applyingSettings is set,
 * updateOnMainThread returns without posting, so only the direct updateLayout call runs.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.MotionEvent
import com.belritra.datacapture.barcode.internal.DefaultSettingsChangeHandler
import com.belritra.datacapture.barcode.internal.HandleInsetProvider
import com.belritra.datacapture.barcode.internal.MinHeightProvider
import com.belritra.datacapture.barcode.internal.ScanAreaIdleListener
import com.belritra.datacapture.barcode.internal.ScanAreaRestrictionOverlayAdapter
import com.belritra.datacapture.barcode.internal.ScanAreaUpdateListener
import com.belritra.datacapture.barcode.internal.SettingsChangeHandler
import com.belritra.datacapture.barcode.internal.UpdateLayoutAction
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceScanAreaRestrictionOverlay
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceScanAreaRestrictionSettings
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import kotlin.math.abs

/**
 * A view that Android draws and lays out, which is also a data capture overlay whose native side
 * is the adapter's impl.
 */
internal class BarcodeSequenceScanAreaRestrictionScrimView(
    context: Context
) : ViewBasedDataCaptureOverlay(context),
    DataCaptureOverlay {

    /**
     * Wraps one native overlay, created with the view; _dataCaptureOverlayImpl returns its impl.
     */
    private val overlay = ScanAreaRestrictionOverlayAdapter(NativeBarcodeSequenceScanAreaRestrictionOverlay.create())

    private val displayDensity = context.resources.displayMetrics.density

    /**
     * Band rectangle in view pixels, spanning the full width. It is set only when a fraction
     * resolves, so it keeps its last value (empty at first) while heightFraction is null.
     */
    private val scanAreaBounds = RectF()

    /**
     * Null when the height can't be resolved: a non-fraction unit before the view has a height, or
     * an infinite or NaN result. Null turns off the margins, the anchor offsets and all drawing.
     */
    private var heightFraction: Float? = null
    private var suspended: Boolean = false

    /** Half the thickness of the handle bars. */
    private val handleInset by lazy(HandleInsetProvider(context))

    /** Minimum height of the restricted band in view pixels. */
    private val minHeightPx by lazy(MinHeightProvider(context))

    /**
     * Invoked on every updateLayout; the idle listener is invoked only while no drag is in
     * progress.
     */
    private var onUpdateListener: ScanAreaUpdateListener? = null
    private var idleListener: ScanAreaIdleListener? = null

    // True from touching a handle until the drag ends; the idle listener is held back meanwhile.
    private var interacting = false

    /**
     * The setter detaches the change handler from the outgoing settings so they no longer drive
     * this view, attaches one to the new settings, then relayouts.
     */
    @Volatile
    var settings = BarcodeSequenceScanAreaRestrictionSettings()
        set(value) {
            field._changeHandler = null
            field = value
            value._changeHandler = SettingsChangeHandler(this)
            updateLayout()
        }

    private val scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val roundRectPath = Path()
    private val handleRect = RectF()
    private val cornerRadii = FloatArray(8)
    /**
     * Rounded to whole pixels; used as the grip height when drawing and to shrink the touch slop
     * for thin bands.
     */
    private val handleRadius = (Math.rint(8f.pxFromDp(context).toDouble())).toFloat()
    private val handleWidth = (Math.rint(56f.pxFromDp(context).toDouble())).toFloat()
    private val handleStrokeWidth = 4f.pxFromDp(context)
    /**
     * Upper bound on the distance from a band edge that still counts as touching a handle.
     */
    private val touchSlop = 20f.pxFromDp(context)

    private var handleTouched = false
    /**
     * Settings height before the drag began, restored if the drag is cancelled.
     */
    private var heightBeforeDrag: FloatWithUnit? = null
    private var touchStartY = 0f
    private var heightAtDragStart = 0f
    private var draggingTopHandle = false

    // Set while this view changes the settings itself, so the change handler doesn't re-post a layout.
    private var applyingSettings = false

    /**
     * Makes sure onDraw is called even if the base class set the will-not-draw flag.
     */
    init {
        setWillNotDraw(false)
        settings._changeHandler = DefaultSettingsChangeHandler(this)
        updateLayout()
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = overlay.impl

    override fun _setDataCaptureView(view: DataCaptureView) = Unit

    fun setIdleListener(listener: ScanAreaIdleListener?) {
        idleListener = listener
    }

    fun setOnUpdateListener(listener: ScanAreaUpdateListener?) {
        onUpdateListener = listener
    }

    /** Fractional insets that leave only the restricted band visible. */
    fun getScanAreaMargins(): MarginsWithUnit {
        val zero = FloatWithUnit(0f, MeasureUnit.FRACTION)
        val fraction = heightFraction
        // Disabled or unresolved: no insets, so the whole view is the scan area.
        if (!settings.enabled || fraction == null) {
            return MarginsWithUnit(zero, zero, zero, zero)
        }
        // The leftover height is split evenly: fraction 0.4 gives 0.3 above and 0.3 below, since
        // 0.3 + 0.4 + 0.3 = 1.
        val edge = FloatWithUnit((1f - fraction) / 2f, MeasureUnit.FRACTION)
        return MarginsWithUnit(zero, edge, zero, edge)
    }

    /**
     * Suspension hides the handles and turns off adjusting and toggling; the early return skips a
     * redundant relayout.
     */
    fun setSuspended(suspended: Boolean) {
        if (this.suspended == suspended) {
            return
        }
        this.suspended = suspended
        updateLayout()
    }

    /**
     * The flag keeps the settings change from posting a layout, and the direct updateLayout that
     * follows applies it synchronously.
     */
    fun toggleEnabled() {
        applyingSettings = true
        try {
            settings.enabled = !settings.enabled
        } finally {
            applyingSettings = false
        }
        updateLayout()
    }

    fun isAdjustable() = settings.enabled && settings.adjustable && !suspended

    fun isToggleable() = settings.toggleable && !suspended

    fun getAnchorPosition(anchor: Anchor): PointWithUnit {
        val fraction = heightFraction
        // Distance in dips from a top or bottom edge of the view to the band's edge. Example:
        // height 1000 px, density 2, fraction 0.4 gives 1000 × 0.3 / 2 = 150 dip.
        var dipFromAnchor = if (settings.enabled && fraction != null) {
            height * ((1f - fraction) / 2f) / displayDensity
        } else {
            0f
        }

        when (anchor) {
            Anchor.TOP_LEFT,
            Anchor.TOP_CENTER,
            Anchor.TOP_RIGHT -> Unit

            Anchor.BOTTOM_LEFT,
            Anchor.BOTTOM_CENTER,
            Anchor.BOTTOM_RIGHT -> dipFromAnchor = -dipFromAnchor

            Anchor.CENTER_LEFT,
            Anchor.CENTER,
            Anchor.CENTER_RIGHT -> dipFromAnchor = 0f
        }
        // Leaves room for the toggle: with the example above, BOTTOM_RIGHT becomes -150 - 56 =
        // -206 dip.
        if (anchor == Anchor.BOTTOM_RIGHT && isToggleable()) {
            dipFromAnchor -= DEFAULT_TOGGLE_HEIGHT
        }
        return PointWithUnit(FloatWithUnit(0f, MeasureUnit.DIP), FloatWithUnit(dipFromAnchor, MeasureUnit.DIP))
    }

    private fun updateLayout() {
        scrimPaint.color = settings.handleColor

        // Resolve the band height to a view fraction, held to at least the minimum band height.
        val viewHeight = height.toFloat()
        // Non-fraction heights need a measured view. Example: 100 dip at density 2 in a 1000 px
        // view gives 200 / 1000 = 0.2.
        var fraction: Float? = when (settings.height.unit) {
            MeasureUnit.FRACTION -> settings.height.value
            else -> if (viewHeight > 0f) {
                settings.height.toPixels(viewHeight, displayDensity) / viewHeight
            } else {
                null
            }
        }
        fraction = fraction?.takeIf { !it.isInfinite() && !it.isNaN() }
        if (fraction != null && viewHeight > 0f) {
            // The minimum is capped at the view height so the lower bound never exceeds 1. With a
            // 300 px minimum, 0.2 is raised to 0.3.
            val minHeight = minHeightPx.toFloat().coerceAtMost(viewHeight)
            fraction = fraction.coerceIn(minHeight / viewHeight, 1f)
        } else {
            // Without a view height the minimum can't be expressed as a fraction, so only the 0..1
            // range is enforced.
            fraction = fraction?.coerceIn(0f, 1f)
        }
        heightFraction = fraction

        val restrictedFraction = fraction
        if (restrictedFraction != null) {
            val restrictedHeight = height * restrictedFraction
            // Top and height are rounded separately to whole pixels: a 1000 px view at 0.3 gives
            // top 350 and bottom 650.
            val top = Math.rint(((height - restrictedHeight) / 2f).toDouble()).toFloat()
            scanAreaBounds.set(0f, top, width.toFloat(), top + Math.rint(restrictedHeight.toDouble()).toFloat())
        }
        // Settings or suspension can change mid-drag; this ends the drag and gives touch
        // interception back to the parent.
        if (handleTouched && !isAdjustable()) {
            // Cancel an in-progress drag once the band is no longer adjustable.
            handleTouched = false
            heightBeforeDrag = null
            parent?.requestDisallowInterceptTouchEvent(false)
            interacting = false
        }
        invalidate()
        onUpdateListener?.invoke()
        // Mid-drag layouts notify only the update listener; the idle listener hears about it when
        // finishDrag clears interacting.
        if (!interacting) {
            idleListener?.invoke()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!settings.enabled || heightFraction == null) {
            return
        }

        // Clips away the band so only the area outside it is dimmed; before API 26 the deprecated
        // DIFFERENCE op does the same. The restore lets the handles draw over the band edges.
        canvas.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(scanAreaBounds)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(scanAreaBounds, Region.Op.DIFFERENCE)
        }
        canvas.drawColor(settings.dimmingColor)
        canvas.restore()

        if (suspended) {
            return
        }

        val inset = handleInset.toFloat()
        // The handle bars sit on the band's edges, clamped so they stay on-screen.
        val handleTop = scanAreaBounds.top.coerceAtLeast(handleInset.toFloat())
        val handleBottom = scanAreaBounds.bottom.coerceAtMost(height - handleInset.toFloat())

        canvas.drawRect(scanAreaBounds.left, handleTop - inset, scanAreaBounds.right, handleTop + inset, scrimPaint)
        canvas.drawRect(scanAreaBounds.left, handleBottom - inset, scanAreaBounds.right, handleBottom + inset, scrimPaint)
        if (isAdjustable()) {
            val handleHeight = handleRadius
            // The top grip starts one grip height above its bar and the bottom grip ends one grip
            // height below it, each clamped to the view.
            val topRect = (handleTop - inset - handleHeight).coerceAtLeast(0f)
            val bottomRect = (handleBottom + inset).coerceAtMost(height.toFloat() - handleHeight)
            val strokeWidth = handleStrokeWidth
            // Share of the grip that fits outside its bar; it shifts the rounding between
            // the grip's outer and inner corners.
            val topFit = ((handleTop - inset) / handleHeight).coerceIn(0f, 1f)
            val bottomFit = ((height - handleBottom - inset) / handleHeight).coerceIn(0f, 1f)
            drawHandle(
                canvas,
                topRect,
                (handleTop + inset).coerceAtLeast(topRect + handleHeight),
                cornerRadius = strokeWidth * topFit,
                cornerRadiusOppositeHandleTop = (1f - topFit) * strokeWidth
            )
            drawHandle(
                canvas,
                (handleBottom - inset).coerceAtMost(bottomRect),
                bottomRect + handleHeight,
                cornerRadius = (1f - bottomFit) * strokeWidth,
                cornerRadiusOppositeHandleTop = strokeWidth * bottomFit
            )
        }
    }

    /**
     * Pixel and dip heights depend on the view height, so the fraction and bounds must be
     * recomputed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches fall through whenever the band can't be adjusted.
        if (!isAdjustable()) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y
                // At most half of the band height left after one grip height, so the top and
                // bottom hit zones can't overlap on a thin band: a 30 px band with an 8 px grip
                // gives 11 px.
                val verticalSlop = ((scanAreaBounds.height() - handleRadius) / 2f).coerceIn(0f, touchSlop)
                val handleLeft = Math.rint(((width - handleWidth) / 2f).toDouble()).toFloat()
                val handleRight = handleLeft + handleWidth
                handleTouched = touchX >= handleLeft - verticalSlop &&
                    touchX <= handleRight + verticalSlop &&
                    (abs(touchY - scanAreaBounds.top) <= verticalSlop ||
                        abs(touchY - scanAreaBounds.bottom) <= verticalSlop)
                if (handleTouched) {
                    heightBeforeDrag = settings.height
                    touchStartY = touchY
                    heightAtDragStart = scanAreaBounds.height()
                    // The nearer edge decides which handle moves; a tie goes to the top.
                    draggingTopHandle = abs(touchY - scanAreaBounds.top) <= abs(touchY - scanAreaBounds.bottom)
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Hold back the idle listener until the drag ends.
                    interacting = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!handleTouched) {
                    // No handle was hit, so the move isn't consumed.
                    return handleTouched
                }
                // The band is symmetric, so it grows by twice the finger travel away from its center.
                val dragScale = if (draggingTopHandle) {
                    touchStartY - event.y
                } else {
                    event.y - touchStartY
                }
                // Example: 300 px at drag start, top handle moved from y 350 to y 300 gives 50, so
                // 300 + 100 = 400 px.
                val movedHeight = heightAtDragStart + dragScale * 2f
                val viewHeight = height.toFloat()
                if (viewHeight <= 0f) {
                    return handleTouched
                }
                val minHeight = minHeightPx.toFloat().coerceAtMost(viewHeight)
                val fraction = (movedHeight / viewHeight).coerceIn(minHeight / viewHeight, 1f)
                val newHeight = viewHeight * fraction
                applyingSettings = true
                try {
                    // Keeps the unit the caller chose; fraction and any other unit are written
                    // back as a fraction.
                    settings.height = when (settings.height.unit) {
                        MeasureUnit.PIXEL -> FloatWithUnit(newHeight, MeasureUnit.PIXEL)
                        MeasureUnit.DIP -> FloatWithUnit(newHeight / displayDensity, MeasureUnit.DIP)
                        else -> FloatWithUnit(fraction, MeasureUnit.FRACTION)
                    }
                } finally {
                    applyingSettings = false
                }
                updateLayout()
                return true
            }
            // Lifting the finger keeps the dragged height; a cancel restores the earlier one.
            MotionEvent.ACTION_UP -> return finishDrag(restore = false)
            MotionEvent.ACTION_CANCEL -> return finishDrag(restore = true)
            else -> return false
        }
        return handleTouched
    }

    /**
     * Ends an in-progress drag. With [restore], the height from before the drag is restored.
     * Returns false if no drag was in progress.
     */
    private fun finishDrag(restore: Boolean): Boolean {
        if (!handleTouched) {
            return false
        }
        val preDragHeight = heightBeforeDrag
        handleTouched = false
        heightBeforeDrag = null
        parent?.requestDisallowInterceptTouchEvent(false)
        if (restore && preDragHeight != null) {
            applyingSettings = true
            try {
                // Skips an assignment when the height is already the same.
                if (preDragHeight != settings.height) {
                    settings.height = preDragHeight
                }
            } finally {
                applyingSettings = false
            }
            updateLayout()
        }
        if (interacting) {
            interacting = false
            updateLayout()
        }
        return true
    }

    /**
     * Android takes eight radii as x,y pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, so the first argument rounds the top and the second the bottom.
     */
    private fun drawHandle(
        canvas: Canvas,
        top: Float,
        bottom: Float,
        cornerRadius: Float,
        cornerRadiusOppositeHandleTop: Float
    ) {
        roundRectPath.reset()
        // Center the handle horizontally, on whole pixels.
        val handleLeft = Math.rint(((width - handleWidth) / 2f).toDouble()).toFloat()
        handleRect.set(
            handleLeft,
            top,
            handleLeft + handleWidth,
            bottom
        )
        cornerRadii[0] = cornerRadius
        cornerRadii[1] = cornerRadius
        cornerRadii[2] = cornerRadius
        cornerRadii[3] = cornerRadius
        cornerRadii[4] = cornerRadiusOppositeHandleTop
        cornerRadii[5] = cornerRadiusOppositeHandleTop
        cornerRadii[6] = cornerRadiusOppositeHandleTop
        cornerRadii[7] = cornerRadiusOppositeHandleTop
        roundRectPath.addRoundRect(handleRect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(roundRectPath, scrimPaint)
    }

    internal companion object {

        /** Space in dips left for the toggle anchored to `BOTTOM_RIGHT`. */
        const val DEFAULT_TOGGLE_HEIGHT = 56f

        /**
         * Settings changes made by this view itself are applied by its own updateLayout call, so
         * nothing is posted; otherwise an UpdateLayoutAction goes to runOnMainThread.
         */
        @JvmStatic
        fun updateOnMainThread(view: BarcodeSequenceScanAreaRestrictionScrimView) {
            if (view.applyingSettings) {
                return
            }
            view.runOnMainThread(UpdateLayoutAction(view))
        }

        @JvmStatic
        fun refreshView(view: BarcodeSequenceScanAreaRestrictionScrimView) {
            view.updateLayout()
        }
    }
}
