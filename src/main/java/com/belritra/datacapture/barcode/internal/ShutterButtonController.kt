/*
 * Creates and lays out two shutter buttons: one placed in a RelativeLayout, and a draggable
 * floating one in a FrameLayout. Their clicks reach onShutterClick with false and true
 * respectively. The setters and updateVisibility reach a button only through the references stored
 * by the create methods, and they skip a button while its reference is null. updateVisibility
 * applies the show flags and any pending enabled state, then posts updateLayout. updateLayout
 * places the floating button from saved preferences and re-evaluates the other button's layout
 * params.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio
import com.belritra.datacapture.core.internal.sdk.utils.getSize
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.design.widget.ShutterButtonView

internal class ShutterButtonController(
    layoutHelper: LayoutHelper,
    shutterButtonContainer: RelativeLayout,
    private val floatingShutterButtonContainer: FrameLayout,
) : ShutterButtonHandler {
    private var shutterButton: ShutterButtonView? = null
    private var floatingShutterButton: ShutterButtonView? = null

    private val shutterButtonHolder = ViewContainer(shutterButtonContainer)
    private val floatingShutterButtonHolder = ViewContainer(floatingShutterButtonContainer)

    /**
     * Created on first use by DragHandlerProvider. While it is null, the floating button gets no
     * drag listener and no stored placement.
     */
    private val dragHandler: ShutterButtonDragHandler? by lazy(DragHandlerProvider(this))

    var shouldShowShutterButton = BarcodeCountViewDefaults.shouldShowShutterButton
    var shouldShowFloatingShutterButton =
        BarcodeCountViewDefaults.shouldShowFloatingShutterButton

    var shutterButtonContentDescription: String =
        BarcodeCountViewDefaults.shutterButtonContentDescription
        set(value) {
            // This updates a button that already exists; a button created later reads the stored
            // field instead.
            shutterButton?.contentDescription = value
            field = value
        }

    var floatingShutterButtonContentDescription: String =
        BarcodeCountViewDefaults.floatingShutterButtonContentDescription
        set(value) {
            floatingShutterButton?.contentDescription = value
            field = value
        }

    var onShutterClick: (Boolean) -> Unit = DefaultShutterClickListener

    var tintColor: Int? = null
    var isPressed: Boolean = false
    /**
     * Applied to isEnabled on every updateVisibility call while it is non-null.
     */
    var pendingEnabled: Boolean? = null

    private val shutterLayoutParams
        get() = if (shutterButtonHolder.viewGroup.isWideAspectRatio) {
            RelativeLayout.LayoutParams(
                ShutterButtonSizes.buttonSizePx,
                ShutterButtonSizes.buttonSizePx,
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                // The edge margin plus shutterButtonMargin, which centres the button in its area:
                // a 120 px area and an 80 px button add 20 px.
                marginEnd = LayoutHelper.edgeMarginPx + shutterButtonMargin
            }
        } else {
            RelativeLayout.LayoutParams(
                ShutterButtonSizes.buttonSizePx,
                ShutterButtonSizes.buttonSizePx,
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = LayoutHelper.edgeMarginPx + shutterButtonMargin
            }
        }

    override fun bindTouchListeners() {
        shutterButtonHolder.bind(ShutterButtonBindCallback(this), shutterButton)
        floatingShutterButtonHolder.bind(
            FloatingShutterButtonBindCallback(this),
            floatingShutterButton,
        )
    }

    fun createShutterButton(context: Context): ShutterButtonView {
        val button = ShutterButtonView.create(
            context,
            BUTTON_SIZE_DP,
            PRESSED_BUTTON_SIZE_DP,
        )
        // Given a fixed id and hidden at first; updateVisibility decides whether it shows, and the
        // reference is kept for later setters.
        button.id = ShutterButtonController.SHUTTER_BUTTON_ID
        button.isVisible = false
        button.tint = tintColor
        button.layoutParams = shutterLayoutParams
        // A click clears isPressed before notifying, passing false for this button.
        button.setOnClickListener { view ->
            isPressed = false
            onShutterClick.invoke(false)
        }
        button.contentDescription = shutterButtonContentDescription
        this.shutterButton = button
        return button
    }

    fun createFloatingShutterButton(context: Context): ShutterButtonView {
        val button = ShutterButtonView.create(
            context,
            FLOATING_SHUTTER_BUTTON_SIZE_DP,
            PRESSED_FLOATING_SHUTTER_BUTTON_SIZE_DP,
        )
        button.draggable = true

        button.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END,
        )

        button.isVisible = false
        button.tint = tintColor
        button.setOnClickListener { view ->
            isPressed = false
            onShutterClick.invoke(true)
        }
        button.contentDescription = floatingShutterButtonContentDescription
        // Attaches a drag listener only when the lazy dragHandler is non-null.
        dragHandler?.let(button::addDragListener)
        this.floatingShutterButton = button
        return button
    }

    override fun updateVisibility() {
        shutterButton?.isVisible = shouldShowShutterButton
        floatingShutterButton?.isVisible = shouldShowFloatingShutterButton
        pendingEnabled?.let { enabled ->
            isEnabled = enabled
        }

        // Posted so layout runs on a later main-loop turn, once the container may have its
        // measured size.
        floatingShutterButtonContainer.post {
            updateLayout()
        }
    }

    private fun updateLayout() {
        if (shouldShowFloatingShutterButton) {
            // The container size is converted to Int and handed to the drag handler before any
            // position is computed.
            floatingShutterButton?.let { button ->
                floatingShutterButtonHolder.viewGroup.getSize()?.let { size ->
                    dragHandler?.containerSize = Size(size.width.toInt(), size.height.toInt())
                }
                // Places the floating button at its stored location, kept inside the container.
                dragHandler?.let { handler ->
                    val defaultX = if (handler.containerSize.width > 0) {
                        (handler.containerSize.width - handler.buttonSize).toFloat()
                    } else {
                        0f
                    }
                    // The default x is the right edge: a 1080 px container and a 150 px button
                    // give 930. A saved value wins, but only the upper bound is enforced, and that
                    // bound is floored at 0.
                    button.x = handler.preferences
                        .getFloat("barcode-count-floating-shutter-x-location", defaultX)
                        .coerceAtMost(
                            (handler.containerSize.width - handler.buttonSize).toFloat().coerceAtLeast(0f),
                        )
                    // The default y puts the button centre at 60% of the height: 1920 px and 150
                    // px give 1152 - 75 = 1077.
                    val defaultY = if (handler.containerSize.height > 0) {
                        handler.containerSize.height * 0.6f - handler.buttonSize / 2f
                    } else {
                        0f
                    }
                    button.y = handler.preferences
                        .getFloat("barcode-count-floating-shutter-y-location", defaultY)
                        .coerceAtMost(
                            (handler.containerSize.height - handler.buttonSize).toFloat().coerceAtLeast(0f),
                        )
                }
            }
        }
        // Runs whether or not the floating button is shown, refreshing the other button for the
        // current aspect ratio.
        shutterButton?.layoutParams = shutterLayoutParams
    }

    companion object {
        private const val SHUTTER_BUTTON_ID = 100

        private const val BUTTON_SIZE_DP = 80
        private const val PRESSED_BUTTON_SIZE_DP = 140
        private const val FLOATING_SHUTTER_BUTTON_SIZE_DP = 56
        private const val PRESSED_FLOATING_SHUTTER_BUTTON_SIZE_DP = 112
        /**
         * Public pixel size of the floating button, converted once from 56 dp.
         */
        val floatingShutterButtonSizePx = pxFromDp(FLOATING_SHUTTER_BUTTON_SIZE_DP)
        private val shutterButtonMargin =
            (ShutterButtonSizes.areaSizePx - ShutterButtonSizes.buttonSizePx) / 2
    }
}
