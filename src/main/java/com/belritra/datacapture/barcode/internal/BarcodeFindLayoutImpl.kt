/*
 * Builds and owns the find view's on-screen layout: a holder with the capture view and a
 * shutter/exit container, plus a progress bar, a cards carousel and a guidance hint. Show/hide
 * requests store boolean flags, then either change a view through runOnMainThread or refresh
 * positionersManager, whose four positioners read the flags back through getter objects holding
 * this layout. The holder stays invisible until both attachTo and onPreviewResolutionChanged have
 * run with measurements present.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.Rational
import android.view.Gravity.CENTER
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindBasicOverlay
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.SizingMode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.design.widget.ListProgressBar
import com.belritra.datacapture.design.widget.ShutterButtonView

internal class BarcodeFindLayoutImpl(
    context: Context,
    settings: BarcodeFindViewSettings,
    private val captureView: DataCaptureView,
    private val previewRatioHandler: PreviewResolutionRatioHandler,
) : BarcodeFindViewLayout {

    /**
     * Starts GONE and shows only once guidance text is set; attachTo hands it to the overlay
     * rather than adding it to the container.
     */
    private val guidanceView = GuidanceView(context).apply {
        id = R.id.sc_find_guidance_view
        layoutParams = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            gravity = CENTER
        }
        visibility = View.GONE
    }
    private val shutterButton = ShutterButtonView.create(context).apply {
        type = ShutterButtonView.Type.PLAY
        id = R.id.sc_find_shutter_button_view
    }
    private val exitButton = IconButtonView(context).apply {
        id = R.id.sc_find_exit_button_view
        setIconResId(R.drawable.sc_ic_exit)
    }
    /**
     * Starts at 0 of 0 and INVISIBLE, which unlike GONE still takes part in layout; start and
     * finish colors come from settings.
     */
    val progressBar = ListProgressBar(context).apply {
        id = R.id.sc_find_progress_bar
        targetCount = 0
        currentCount = 0
        visibility = View.INVISIBLE
        startColor = settings.progressBarStartColor
        finishColor = settings.progressBarFinishColor
    }
    /**
     * Assigned in the init block from the theme-aware color resource, after the property
     * initializers above it.
     */
    val cardBackgroundColor: Int
    private val cardsCarousel: CardsCarouselView = CardsCarouselView(context).apply {
        id = R.id.sc_find_carousel_view
        visibility = View.INVISIBLE
        uiListener = CardsCarouselUiListener(this@BarcodeFindLayoutImpl)
    }

    /**
     * The shutter is centered; the exit button sits in its own FrameLayout wrapper with no
     * RelativeLayout rule, so by default it lands at the top-left.
     */
    private val layoutContainer: ViewGroup = RelativeLayout(context).apply {
        addView(shutterButton, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        addView(
            FrameLayout(context).apply {
                id = R.id.sc_find_exit_button_wrapper_view
                addView(exitButton, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = CENTER
                })
            },
            RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        )
        // Lets children draw outside this container's bounds.
        clipChildren = false
    }

    /**
     * Holds the capture view, then the button container; starts INVISIBLE and in this class is
     * made VISIBLE only by the gate in attachTo or onPreviewResolutionChanged.
     */
    private val containerHolder: DataCaptureViewHolder = DataCaptureViewHolder(context).apply {
        addView(captureView)
        addView(layoutContainer)
        forcedScreenSizeCategory = settings.forcedScreenCategory
        visibility = View.INVISIBLE
    }

    /**
     * Four positioners in fixed order: capture view, button container, progress bar, carousel. The
     * also-block registers the manager as a measurements-changed listener on the holder.
     */
    private val positionersManager: PositionersLayoutManager = PositionersLayoutManager(
        containerHolder,
        listOf(
            CaptureViewPositioner(
                captureView = captureView,
                measurementsGetter = MeasurementsGetter(containerHolder),
                progressBarVisibilityGetter = ProgressBarVisibilityGetter(this),
                torchButtonVisibilityGetter = TorchButtonVisibilityGetter(this),
                torchButtonPositionGetter = TorchButtonPositionGetter(this),
                zoomControlVisibilityGetter = ZoomControlVisibilityGetter(this),
                finishButtonVisibilityGetter = FinishButtonVisibilityGetter(this)
            ),
            LayoutPositioner(
                containerView = layoutContainer,
                measurementsGetter = LayoutMeasurementsGetter(containerHolder),
                shutterButtonVisibilityGetter = ShutterButtonShouldShowGetter(this),
                exitButtonVisibilityGetter = ExitButtonShouldShowGetter(this),
                progressBarVisibilityGetter = ProgressBarShowingGetter(this),
            ),
            ProgressBarPositioner(
                progressBar = progressBar,
                showGetter = ProgressBarShouldShowGetter(this),
                measurementsGetter = ProgressBarMeasurementsGetter(containerHolder)
            ),
            CardsCarouselPositioner(
                cardsCarousel = cardsCarousel,
                showCarouselGetter = CardsCarouselShouldShowGetter(this),
                measurementsGetter = CardsCarouselMeasurementsGetter(containerHolder),
                referenceViewGetter = CardsCarouselReferenceViewGetter(this)
            )
        )
    ).also { containerHolder.addMeasurementsChangedListener(it) }

    /**
     * The set methods compare against these flags first, so repeating the current value does
     * nothing; isShowingTorchButton and isShowingFinishButton are never changed in this class.
     */
    var isShowingTorchButton: Boolean = false
    var isShowingZoomControl: Boolean = true
    var isShowingCaptureView: Boolean = false
    /**
     * Nothing in this class sets it to true; clearPendingHide acts only when it is.
     */
    var isHidePending: Boolean = false
    var isShowingShutterButton: Boolean = true
    var isShowingExitButton: Boolean = true
    var isShowingProgressBar: Boolean = false
    var isShowingFinishButton: Boolean = false
    /**
     * Only stored; the guidance methods check isShowingHints instead.
     */
    override var shouldShowHints: Boolean = true
    var isShowingHints: Boolean = true

    override var collapseCardsButtonText: String =
        BarcodeFindViewDefaults.defaultTextForCollapseCardsButton
        set(value) {
            if (field == value) return
            field = value

            cardsCarousel.runOnMainThread { it.collapseCardsButtonText = value }
        }

    /**
     * A change only refreshes the positioners, since CaptureViewPositioner is given a
     * TorchButtonPositionGetter over this layout.
     */
    override var torchControlPosition: Anchor = BarcodeFindViewDefaults.defaultTorchControlPosition
        set(value) {
            if (field == value) return

            field = value
            captureView.runOnMainThread { positionersManager.refresh() }
        }

    init {
        cardBackgroundColor =
            context.resources.getColor(R.color.sc_barcode_find_card_background_color, context.theme)
    }

    /**
     * No view is touched here; the change takes effect through the positioners' refresh.
     */
    override fun setZoomControlShowing(isShowing: Boolean) {
        if (isShowingZoomControl == isShowing) return

        isShowingZoomControl = isShowing
        cardsCarousel.runOnMainThread { positionersManager.refresh() }
    }

    /**
     * The exit and shutter buttons are toggled on their views directly, with no positioner
     * refresh.
     */
    override fun setExitButtonShowing(isShowing: Boolean) {
        if (isShowingExitButton == isShowing) return

        isShowingExitButton = isShowing
        exitButton.runOnMainThread { it.isVisible = isShowing }
    }

    override fun setShutterButtonShowing(isShowing: Boolean) {
        if (isShowingShutterButton == isShowing) return

        isShowingShutterButton = isShowing
        shutterButton.runOnMainThread { it.isVisible = isShowing }
    }

    /**
     * Turning hints on shows the guidance only if it already holds text, so hints on with empty
     * text stay hidden.
     */
    override fun setHintsShowing(isShowing: Boolean) {
        if (isShowingHints == isShowing) return

        isShowingHints = isShowing
        guidanceView.runOnMainThread { it.visible = isShowing && !it.isEmpty() }
    }

    override fun setProgressBarShowing(isShowing: Boolean) {
        if (isShowingProgressBar == isShowing) return

        isShowingProgressBar = isShowing
        progressBar.runOnMainThread { it.isVisible = isShowing }
    }

    /**
     * Ignored while hints are off, so text sent then is dropped; an empty string hides the view.
     */
    override fun setGuidanceText(text: String) {
        if (!isShowingHints) return

        guidanceView.runOnMainThread {
            it.setText(text)
            it.visible = text.isNotEmpty()
        }
    }

    override fun setCaptureViewShowing(isShowing: Boolean) {
        if (isShowingCaptureView == isShowing) return

        isShowingCaptureView = isShowing
        captureView.runOnMainThread { positionersManager.refresh() }
    }

    /**
     * Unlike the setters, runs the refresh directly on the caller's thread.
     */
    override fun refresh() {
        positionersManager.refresh()
    }

    /**
     * These report the stored flags, not the views' actual visibility.
     */
    override fun shouldShowShutterButton(): Boolean = isShowingShutterButton
    override fun shouldShowExitButton(): Boolean = isShowingExitButton
    override fun shouldShowProgressBar(): Boolean = isShowingProgressBar
    override fun isZoomControlShowing(): Boolean = isShowingZoomControl
    override fun isCaptureViewShowing(): Boolean = isShowingCaptureView
    override fun isHintsShowing(): Boolean = isShowingHints

    /**
     * The holder, progress bar and carousel are added to the container in that order.
     */
    override fun attachTo(container: BarcodeFindView, overlay: BarcodeFindBasicOverlay) {
        overlay.setHintView(guidanceView)
        container.addView(containerHolder)
        container.addView(progressBar)
        container.addView(cardsCarousel)
        val manager = positionersManager
        // Attachment is recorded once; the holder is shown and positioned here only if resolution
        // is already known and measurements exist, otherwise onPreviewResolutionChanged may do it.
        if (!manager.isAttached) {
            manager.isAttached = true
            if (manager.isResolutionKnown && manager.hasMeasurements) {
                manager.viewHolder.visibility = View.VISIBLE
                manager.refresh()
            }
        }
    }

    /**
     * Each call replaces both click listeners, so only the last presenter bound gets clicks.
     */
    override fun bindPresenter(presenter: BarcodeFindViewPresenter) {
        shutterButton.setOnClickListener { onShutterClicked(presenter, it) }
        exitButton.setOnClickListener { onExitClicked(presenter, it) }
    }

    /**
     * View.post queues the refresh on the UI thread behind messages already queued.
     */
    override fun scheduleRefresh() {
        captureView.post { refreshPositioners(this) }
    }

    /**
     * Does nothing unless a hide is pending; otherwise clears the flag and calls visible on the
     * capture view with animation.
     */
    fun clearPendingHide() {
        if (!isHidePending) return

        isHidePending = false
        captureView.runOnMainThread { it.visible(doAnimate = true) }
    }

    /**
     * The handler is updated first so closeToFourByThree reflects the new size; if it does, the
     * holder uses Rational(4, 3), otherwise Fill.
     */
    fun onPreviewResolutionChanged(width: Int, height: Int) {
        previewRatioHandler.onResolutionChanged(width, height)
        containerHolder.sizingMode = when {
            previewRatioHandler.closeToFourByThree -> SizingMode.Ratio(Rational(4, 3))
            else -> SizingMode.Fill
        }
        val manager = positionersManager
        // Mirrors the gate in attachTo: whichever of the two calls comes second, with measurements
        // present, shows the holder and refreshes; later resolution changes only update the sizing
        // mode.
        if (!manager.isResolutionKnown) {
            manager.isResolutionKnown = true
            if (manager.isAttached && manager.hasMeasurements) {
                manager.viewHolder.visibility = View.VISIBLE
                manager.refresh()
            }
        }
    }

    /**
     * Sets visible to null without checking hints.
     */
    override fun hideGuidance() {
        guidanceView.runOnMainThread { it.visible = null }
    }

    /**
     * Clears only if the view is empty or still shows currentText, so a newer text is kept: shown
     * "Move closer", clearing "Hold still" leaves it.
     */
    override fun clearGuidanceText(currentText: String) {
        if (!isShowingHints) return

        guidanceView.runOnMainThread {
            if (it.isEmpty() || it.text == currentText) {
                it.visible = null
            }
        }
    }

    companion object {
        /**
         * Static helpers that the posted lambda and click listeners delegate to, each taking its
         * layout or presenter as an argument.
         */
        private fun refreshPositioners(layout: BarcodeFindLayoutImpl) {
            layout.positionersManager.refresh()
        }

        private fun onExitClicked(
            presenter: BarcodeFindViewPresenter,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            presenter.unfreeze()
        }

        private fun onShutterClicked(
            presenter: BarcodeFindViewPresenter,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            presenter.startSearching()
        }
    }
}
