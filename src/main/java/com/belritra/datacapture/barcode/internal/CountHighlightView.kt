/*
 * Draws the on-screen marker for one counted barcode. createView builds a frame of child views: a
 * quad outline, a dot or icon indicator, a row of status views, a summary badge and a close
 * button. update then places and styles these from the barcode's quadrilateral. Styling,
 * visibility and the content description run only while updatePending is set, but geometry is
 * recomputed on every call. update uses the lateinit children, so createView must run first.
 * Tapping the close button asks the native mode, reached through clusterController, to dissolve
 * the linked cluster.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.common.geometry.bottomCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.grow
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.topCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.width
import com.belritra.datacapture.core.internal.sdk.extensions.plus
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.style.Brush
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * This class is internal and part of the private api. You shouldn't use it directly.
 *
 */
class CountHighlightView(configuration: CountHighlightConfiguration) : Highlight {

    /**
     * Always null here; the highlight's size is instead set in update from the location's bounding
     * rectangle.
     */
    override val preferredSize: Float?
        get() = null

    /**
     * The observer fires on every assignment, even with an equal value, so any reassignment makes
     * the next update re-apply styling and the content description.
     */
    var configuration: CountHighlightConfiguration by Delegates.observable(configuration) { _, _, _ ->
        updatePending = true
    }
    /**
     * Starts true so the first update applies everything; update clears it as its last step.
     */
    private var updatePending = true
    /**
     * All lateinit children are assigned in createView; calling update before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quadView: QuadHighlightView

    private lateinit var indicatorView: IndicatorView
    private lateinit var statusViewHolder: StatusViewHolder
    private lateinit var closeView: ImageView
    private lateinit var summaryBadgeView: SummaryBadgeView
    /**
     * Scratch rectangle passed to toBoundingRect by several steps in update; each step overwrites
     * it, so no value survives between steps.
     */
    private val tempRect = RectF()
    /**
     * Indicator side in pixels, 32dp once createView runs; it stays 0 before that.
     */
    private var indicatorSize = 0

    /**
     * While this is null, the close button's click handler returns without doing anything.
     */
    var clusterController: ClusterHighlightController? = null

    override fun createView(context: Context): View {
        indicatorSize = 32.pxFromDp(context)

        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Lets children such as the close button draw outside the frame's bounds when update
            // positions them near or past its edges.
            clipChildren = false
            clipToPadding = false

            quadView = QuadHighlightView(context).apply {
                id = R.id.sc_count_highlight_quad
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }

            indicatorView = IndicatorView(context).apply {
                id = R.id.sc_count_highlight_indicator
                layoutParams = FrameLayout.LayoutParams(indicatorSize, indicatorSize)
                isClickable = false
                isFocusable = false
            }

            statusViewHolder = StatusViewHolder(context).apply {
                id = R.id.sc_count_highlight_status_holder
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Hidden until update selects the status branch with a state that shows the
                // holder.
                visibility = View.GONE
            }

            closeView = ImageView(context).apply {
                id = R.id.sc_count_highlight_close_icon
                setImageDrawable(context.getDrawable(R.drawable.sc_ic_delete_clusters))
                scaleType = ImageView.ScaleType.CENTER
                // Fixed 48dp touch target; update positions it through margins rather than x and
                // y.
                layoutParams = FrameLayout.LayoutParams(48.pxFromDp(context), 48.pxFromDp(context))
                setOnClickListener {
                    dissolve(this@CountHighlightView, this)
                }
            }

            summaryBadgeView = SummaryBadgeView(context).apply {
                id = R.id.sc_count_highlight_summary_badge
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                // Starts at the 32dp maximum; update later clamps the badge size to 16–32dp from
                // the barcode size.
                val initialBadgeSize = 32.pxFromDp(context)
                if (badgeSize != initialBadgeSize) {
                    badgeSize = initialBadgeSize
                    requestLayout()
                }
                visibility = View.GONE
                isClickable = false
                isFocusable = false
            }

            // Children added later draw on top, so the close button sits above the badge,
            // statuses, indicator and quad.
            addView(quadView)
            addView(indicatorView)
            addView(statusViewHolder)
            addView(summaryBadgeView)
            addView(closeView)

            // A newly created view has no styling yet, so the next update must redo the pending
            // work even if an earlier update cleared the flag.
            updatePending = true
        }
    }

    override fun update(view: View, location: Quadrilateral) {
        if (updatePending) {
            quadView.applyBrush(
                configuration.quadBrush?.let { brush ->
                    val alpha = Color.alpha(brush.fillColor)
                    // A fully transparent fill stays transparent instead of being raised to the
                    // 30% alpha below.
                    if (alpha == 0) {
                        Brush.transparent()
                    } else  {
                        // 30% alpha
                        val color = (brush.fillColor and 0xffffff) or (77.coerceIn(0, 255) shl 24)
                        Brush(
                            color,
                            Color.WHITE,
                            1f
                        )
                    }
                } ?: Brush.transparent()
            )
        }

        // Unlike the quad brush, the indicator is restyled on every call, not only while pending.
        indicatorView.apply {
            // Accepted and Rejected always use the icon, whatever the overlay style is.
            val resourceOrBrushForStatus =
                if (configuration.status == CountHighlightStatus.Accepted || configuration.status == CountHighlightStatus.Rejected) {
                    FillStyle.RESOURCE
                } else {
                    when (configuration.style) {
                        NativeBarcodeCountBasicOverlayStyle.COLOR -> FillStyle.BRUSH
                        NativeBarcodeCountBasicOverlayStyle.ICON -> FillStyle.RESOURCE
                    }
                }
            @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
            when (resourceOrBrushForStatus) {
                FillStyle.BRUSH -> {
                    applyDrawable(
                        R.drawable.sc_ic_barcode_dot,
                        configuration.brush?.fillColor,
                        configuration.colorScheme
                    )
                }
                FillStyle.RESOURCE -> {
                    applyIcon(configuration.icon)
                }
            }
        }

        // Visibility priority: the summary badge wins over statuses, and if neither is enabled all
        // three views are hidden.
        if (updatePending) {
            if (configuration.showSummaryBadge) {
                summaryBadgeView.visibility = View.VISIBLE
                summaryBadgeView.brush = configuration.brush
                summaryBadgeView.invalidate()
                summaryBadgeView.value = configuration.summaryValue
                summaryBadgeView.invalidate()
                indicatorView.visibility = View.GONE
                statusViewHolder.visibility = View.GONE
            } else if (configuration.showStatus) {
                summaryBadgeView.visibility = View.GONE
                when (val indicatorState = configuration.indicatorState) {
                    HiddenState -> {
                        indicatorView.visibility = View.VISIBLE
                        statusViewHolder.visibility = View.GONE
                    }
                    is CountsState -> {
                        indicatorView.visibility = View.GONE
                        statusViewHolder.visibility = View.VISIBLE
                        statusViewHolder.bindStatuses(
                            indicatorState.primaryStatuses,
                            indicatorState.secondaryStatuses
                        )
                        statusViewHolder.refresh()
                    }
                    NoneState -> {
                        indicatorView.visibility = View.GONE
                        statusViewHolder.visibility = View.VISIBLE
                        statusViewHolder.bindStatuses(
                            setOf(BarcodeCountStatus.NONE),
                            setOf()
                        )
                        statusViewHolder.refresh()
                    }
                    NotAvailableState -> {
                        indicatorView.visibility = View.GONE
                        statusViewHolder.visibility = View.VISIBLE
                        statusViewHolder.bindStatuses(
                            setOf(BarcodeCountStatus.NOT_AVAILABLE),
                            setOf()
                        )
                        statusViewHolder.refresh()
                    }
                    // Does not rebind statuses; it marks the status views already bound as active
                    // and shows the active view.
                    ActiveState -> {
                        indicatorView.visibility = View.GONE
                        statusViewHolder.visibility = View.VISIBLE
                        statusViewHolder.statusViews.forEach {
                            it.setActive(true)
                        }
                        statusViewHolder.activeView.visibility = View.VISIBLE
                    }
                }
            } else {
                summaryBadgeView.visibility = View.GONE
                indicatorView.visibility = View.GONE
                statusViewHolder.visibility = View.GONE
            }
        }

        // Recomputed on every call: the shorter side of the bounding box is clamped to 16–32dp. At
        // density 1, a 20×50 box gives 20, a 10-wide box gives 16 and a 60-wide box gives 32.
        if (configuration.showSummaryBadge) {
            val rect = location.toBoundingRect(tempRect)
            val size = min(rect.width(), rect.height()).toInt()
            val badgeSize = size.coerceIn(
                16.pxFromDp(indicatorView.context),
                32.pxFromDp(indicatorView.context)
            )
            if (summaryBadgeView.badgeSize != badgeSize) {
                summaryBadgeView.badgeSize = badgeSize
                summaryBadgeView.requestLayout()
            }
        }

        // Lines the status views up along the quad's top-to-bottom direction, centred in a square
        // of side clusterWidth.
        if (statusViewHolder.visibility == View.VISIBLE) {
            val countOfHighlights = statusViewHolder.statusViews.size
            val clusterWidth =
                max(countOfHighlights * statusViewHolder.itemSize, statusViewHolder.itemSize)
            val clusterOrigin = Point(clusterWidth / 2f, clusterWidth / 2f)

            val vector =
                Vector(location.topCenter, location.bottomCenter).normalized()

            statusViewHolder.statusViews.forEachIndexed { i, _ ->
                val offset = (i - (countOfHighlights - 1) / 2f) * statusViewHolder.itemSize
                val origin = clusterOrigin + Point(
                    vector.dx * offset - statusViewHolder.itemSize / 2f,
                    vector.dy * offset - statusViewHolder.itemSize / 2f
                )
                statusViewHolder.statusViews[i].apply {
                    x = origin.x
                    y = origin.y
                }
            }

        }

        // Computed outside the visibility check because both the placement and the scaling below
        // use it even when the holder is hidden.
        val clusterWidth = max(statusViewHolder.statusViews.size * statusViewHolder.itemSize, statusViewHolder.itemSize)

        if (updatePending) {
            // Built only while pending, from the barcode data and a status string chosen by the
            // when below.
            view.contentDescription = view.context.getString(
                com.belritra.datacapture.barcode.R.string.sc_barcode_count_indicator_content_description_barcode_data,
                configuration.barcodeData,
                view.context.getString(
                    when (configuration.status) {
                        CountHighlightStatus.Scanned -> com.belritra.datacapture.barcode.R.string.sc_barcode_count_scan_status_scanned
                        CountHighlightStatus.Accepted -> com.belritra.datacapture.barcode.R.string.sc_barcode_count_not_in_list_status_accepted
                        CountHighlightStatus.Rejected -> com.belritra.datacapture.barcode.R.string.sc_barcode_count_not_in_list_status_rejected
                        CountHighlightStatus.NotInList -> com.belritra.datacapture.barcode.R.string.sc_barcode_count_list_status_not_in_list
                        CountHighlightStatus.Filtered -> com.belritra.datacapture.barcode.R.string.sc_barcode_count_scan_status_filtered
                    }
                )
            )
        }

        if (configuration.showQuad) {
            // Grows the quad by (factor − 1) times half its shorter side. For example, factor 1.2
            // on a 100×40 location gives 0.2·40/2 = 4.
            val quad = configuration.quadScale.let { factor ->
                val additionalSize = (factor - 1f) * min(
                    location.height,
                    location.width
                ) / 2f
                location.grow(additionalSize)
            }

            quadView.visibility = View.VISIBLE

            val rect: RectF = quad.toBoundingRect(RectF())
            // The quad is drawn shifted by the bounding rectangle's top-left, so its corners land
            // in view-local coordinates.
            quadView.applyQuadrilateral(quad, -rect.left, -rect.top)

            // Places the highlight at the bounding rectangle in parent coordinates and resizes it
            // to match.
            view.x = rect.left
            view.y = rect.top
            view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                width = rect.width().toInt()
                height = rect.height().toInt()
            }
            view.requestLayout()
            indicatorView.apply {
                // Centres the indicator in the resized highlight.
                x = (rect.width() - indicatorSize) / 2f
                y = (rect.height() - indicatorSize) / 2f
            }
            statusViewHolder.apply {
                x = (rect.width() - clusterWidth) / 2f
                y = (rect.height() - clusterWidth) / 2f
            }
            if (configuration.showCloseButton) {
                closeView.visibility = View.VISIBLE
                // The corner furthest to the top right is the one with the largest x - y.
                val topRightCorner = arrayOf(
                    quad.topLeft,
                    quad.topRight,
                    quad.bottomRight,
                    quad.bottomLeft
                ).maxBy { it.x - it.y }
                // Takes the chosen corner, moves it 2dp left and converts it to view-local
                // coordinates.
                val closeIconOrigin =
                    Point(
                        topRightCorner.x + (-2).pxFromDp(view.context) + -rect.left,
                        topRightCorner.y + -rect.top
                    )
                val closeIconSize = 48.pxFromDp(view.context)
                closeView.layoutParams =
                    (closeView.layoutParams as FrameLayout.LayoutParams).apply {
                        // Margins centre the 48dp icon on that point, so part of it may lie
                        // outside the frame.
                        setMargins(
                            (closeIconOrigin.x - closeIconSize / 2).toInt(),
                            (closeIconOrigin.y - closeIconSize / 2).toInt(),
                            0,
                            0
                        )
                    }
            } else {
                closeView.visibility = View.GONE
            }
        } else {
            // Without a quad, the highlight shrinks to an indicator-sized square centred on the
            // location, and its children sit at its origin.
            quadView.visibility = View.GONE
            closeView.visibility = View.GONE
            view.x = location.center.x - indicatorSize / 2f
            view.y = location.center.y - indicatorSize / 2f
            view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                width = indicatorSize
                height = indicatorSize
            }
            view.requestLayout()
            indicatorView.apply {
                x = 0f
                y = 0f
            }
            statusViewHolder.apply {
                x = 0f
                y = 0f
            }
        }

        // Shrinks the indicator about its centre for small barcodes. The factor is the shorter
        // side divided by indicatorSize, clamped to 0.5–1; for example, a 64px indicator with a
        // 40px shorter side scales to 0.625.
        location.toBoundingRect(tempRect).also { rect ->
            val scale =
                (min(
                    rect.width(),
                    rect.height()
                ) / indicatorSize).coerceIn(
                    0.5f,
                    1f
                )
            indicatorView.pivotX = indicatorSize / 2f
            indicatorView.pivotY = indicatorSize / 2f
            indicatorView.scaleX = scale
            indicatorView.scaleY = scale
        }

        // Same rule for the status cluster, measured against clusterWidth and pivoting on the
        // centre of the cluster square.
        location.toBoundingRect(tempRect).also { rect ->
            val scale =
                (min(
                    rect.width(),
                    rect.height()
                ) / clusterWidth).coerceIn(
                    0.5f,
                    1f
                )
            statusViewHolder.pivotX = clusterWidth / 2f
            statusViewHolder.pivotY = clusterWidth / 2f
            statusViewHolder.scaleX = scale
            statusViewHolder.scaleY = scale
        }

        // Styling work is skipped from now on until the configuration is reassigned or createView
        // runs again.
        updatePending = false
    }

    // ------------------------------------------------------
    // private functions
    // ------------------------------------------------------
    companion object {
        /**
         * Returns silently without a controller, and does nothing if the native mode returns no
         * editor. endEditing runs in finally, so editing is closed even if dissolveCluster throws.
         * The item cast throws ClassCastException if the item is not a ClusterHighlightItem.
         */
        private fun dissolve(highlightView: CountHighlightView, clickedView: View) {
            val clusterController = highlightView.clusterController ?: return
            val clusterManager = clusterController.parent.clusterManager
            val cluster = (clusterController.item as ClusterHighlightItem).cluster.nativeCluster
            val editor = clusterManager.nativeMode.beginClusterEditing()
            if (editor != null) {
                try {
                    editor.dissolveCluster(cluster)
                } finally {
                    editor.endEditing()
                }
            }
        }
    }
}
