/*
 * Renders one annotation card as a FrameLayout. A rounded, shadowed container stacks header, body
 * and footer sections vertically, and a tail icon view is added after it so that it draws on top.
 * Callers set headerInfo, bodyData, footerInfo and dataProvider, then call applyState to push
 * those into views; each section view is created on its first update and reused afterwards. The
 * layout calculator is built from getter objects that wrap this same view. updateAnnotationData
 * casts the provider's result to InfoAnnotationDataHolder, so any other result type throws.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.design.shadow.RoundedRectShadowFrameLayout

@SuppressWarnings("TooManyFunctions")
internal class AnnotationView(context: Context) : FrameLayout(context) {
    val container: RelativeLayout
    val shadowContainer: RoundedRectShadowFrameLayout
    val iconView: AnnotationIconView
    val bodyContainer: FrameLayout
    val headerContainer: FrameLayout
    val footerContainer: FrameLayout

    // AR Internals this depends on
    val layoutCalculator: AnnotationLayoutCalculator

    // Annotation Data
    var style: AnnotationStyle
    /**
     * A null section info makes applyState skip that section, leaving any earlier view as it was.
     */
    var headerInfo: AnnotationSectionInfo? = null
    var footerInfo: AnnotationSectionInfo? = null
    var bodyData: AnnotationBody? = null
    var dataProvider: AnnotationDataProvider? = null
    /**
     * Cached section views, filled lazily by applyState; while they are non-null, later updates
     * rebind the existing view instead of creating a new one.
     */
    var headerView: HeaderFooterView? = null
    var footerView: HeaderFooterView? = null
    var bodyView: BodyView? = null
    var anchorSize: Size2? = null
    var referenceQuad: Quadrilateral? = null

    init {
        container = RelativeLayout(context).apply {
            id = R.id.sc_ar_info_annotation_view_container
            clipChildren = true
            clipToOutline = true
        }

        // A 4 dp elevation, converted to pixels for the current density, gives the card its
        // shadow.
        shadowContainer = RoundedRectShadowFrameLayout(context).apply {
            elevation = pxFromDp(4f, context)
        }

        iconView = AnnotationIconView(context)

        bodyContainer = FrameLayout(context).apply {
            id = R.id.sc_ar_info_annotation_body_container
        }

        headerContainer = FrameLayout(context).apply {
            id = R.id.sc_ar_info_annotation_header_container
        }

        footerContainer = FrameLayout(context).apply {
            id = R.id.sc_ar_info_annotation_footer_container
        }

        style = DefaultStyle
        layoutCalculator = AnnotationLayoutCalculator(
            ReferenceQuadGetter(this),
            AnchorGetter(this),
            SizeGetter(this)
        )

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // These margins reserve room around the card inside this view; updateAnnotationData later
        // adds the horizontal margin twice to the width for the same reason.
        addView(
            shadowContainer,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(
                    horizontalMargin.toInt(),
                    verticalMargin.toInt(),
                    horizontalMargin.toInt(),
                    verticalMargin.toInt()
                )
            }
        )

        shadowContainer.addView(
            container,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        container.addView(
            headerContainer,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // The BELOW rules depend on the ids assigned above; without them the body and footer would
        // overlap the header at the top.
        container.addView(
            bodyContainer,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.addRule(RelativeLayout.BELOW, headerContainer.id)
            }
        )

        container.addView(
            footerContainer,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.addRule(RelativeLayout.BELOW, bodyContainer.id)
            }
        )

        // Added last, the tail icon sits above the shadow container, sized by the shared tail
        // width and height.
        addView(
            iconView,
            LayoutParams(
                tailWidth.toInt(),
                tailHeight.toInt()
            )
        )

        // Lets children draw past their own bounds rather than being clipped by this view.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Each flag works independently and all default to false. Data is applied first, so
     * accessibility, width and tail settings are in place before the sections bind. A layout pass
     * is requested even when no flag is set.
     */
    fun applyState(
        updateBody: Boolean = false,
        updateHeader: Boolean = false,
        updateFooter: Boolean = false,
        updateData: Boolean = false
    ) {
        if (updateData) {
            updateAnnotationData()
        }

        if (updateBody) {
            // The second component is a function that is invoked on every bind, so content is read
            // at update time; the style component only matters when the view is first created, and
            // later style changes do not rebuild it.
            bodyData?.let { (style, bodyViewData) ->
                (bodyView ?: BodyView(style).apply {
                    bodyView = this
                    bodyContainer.addView(this)
                }).bind(bodyViewData())
            }
        }

        if (updateHeader) {
            headerInfo?.let { (style, headerViewData) ->
                (headerView ?: HeaderFooterView(style).apply {
                    // Header and footer get fixed ids so they can be found or referenced
                    // separately, since both use the HeaderFooterView class.
                    id = R.id.sc_ar_info_annotation_header
                    headerView = this
                    headerContainer.addView(this)
                }).bind(headerViewData())
            }
        }

        if (updateFooter) {
            footerInfo?.let { (style, headerFooterData) ->
                (footerView ?: HeaderFooterView(style).apply {
                    id = R.id.sc_ar_info_annotation_footer
                    footerView = this
                    footerContainer.addView(this)
                }).bind(headerFooterData())
            }
        }

        requestLayout()
    }

    private fun updateAnnotationData() {
        dataProvider?.let { provider ->
            with(provider() as InfoAnnotationDataHolder) {
                // The description is inserted into a localized string that becomes the view's
                // accessibility label.
                contentDescription = resources.getString(
                    R.string.sc_barcode_ar_annotation_info_content_description,
                    description
                )

                // Both branches set every property they touch, so switching tappability on a
                // rebind fully undoes the previous state: ripple, clickability, listener and
                // accessibility importance.
                if (isEntireAnnotationTappable) {
                    importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                    container.addRippleForeground()
                    container.isClickable = true
                    container.setOnClickListener {
                        annotationTapped()
                    }
                } else {
                    importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_NO
                    container.foreground = null
                    container.isClickable = false
                    container.setOnClickListener(null)
                }

                // Overwrites the WRAP_CONTENT width set in init. For example, MEDIUM is 120 dp; at
                // density 2 with an 8 px margin this gives 240 + 16 = 256 px.
                layoutParams.width = pxFromDp(
                    when (width) {
                        InfoAnnotationWidthPreset.SMALL -> 56
                        InfoAnnotationWidthPreset.MEDIUM -> 120
                        InfoAnnotationWidthPreset.LARGE -> 200
                    }
                ) + horizontalMargin.toInt() * 2

                // Combined with clipToOutline on the container, this outline decides the card's
                // clipped shape.
                container.outlineProvider = AnnotationOutlineProvider(this)

                iconView.apply {
                    // GONE removes the tail from layout as well as hiding it; the color filter
                    // tints its image with tipColor.
                    visibility = if (hasTip) View.VISIBLE else View.GONE
                    setColorFilter(tipColor, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    /**
     * Lazy values shared by every instance; the first construction reads them, because init uses
     * them for margins and tail size.
     */
    internal companion object {
        private val tailWidth by lazy { AnnotationWidthProvider.shared() }
        private val tailHeight by lazy { AnnotationHeightProvider.shared() }
        private val verticalMargin by lazy { MarginVerticalProvider.shared() }
        private val horizontalMargin by lazy { MarginHorizontalProvider.shared() }
    }
}
