package com.belritra.datacapture.design.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.design.R
import com.belritra.datacapture.design.util.pxFromDp
import android.graphics.drawable.Animatable
import touch.DragTouchListener

/**
 * A shutter button with a ring around it that is responsible of the "pulsating" animation.
 *
 * The button size: 80 dp by default
 * The ring diameter: 140 dp by default
 */
class ShutterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), Animatable {

    /**
     * The order must match the sc_state attribute values, because the attribute is read by
     * ordinal.
     */
    enum class Type {
        DEFAULT,
        PLAY,
        RECORD
    }

    /**
     * Whether the inner button content should be Play or Pause.
     */
    var isPlaying: Boolean = false
        set(value) {
            field = value
            // The level follows isPlaying, and updateForeground reapplies it when the drawable is
            // replaced.
            foreground?.level = if (value) 1 else 0
        }

    /**
     * The tint of the button content.
     *
     * Default value: `null` (i.e. no tint)
     */
    var tint: Int? = null
        set(value) {
            if (field == value) return

            field = value
            if (value == null) {
                // null removes any tint set earlier.
                foreground?.setTintList(null)
            } else {
                foreground?.setTint(value)
            }
        }

    private val dragTouchListener: DragTouchListener = DragTouchListener()

    /**
     * [ShutterButtonView]s have a built-in drag behavior calling [DragListener]s when they are dragged
     * around.
     */
    var draggable: Boolean = false
        set(value) {
            field = value
            // The listener is installed only while attached, and the attach-state listener
            // reinstalls it on attach.
            setOnTouchListener(if (value && isAttachedToWindow) dragTouchListener else null)
        }

    /**
     * The default stated of the shutter button. [isPlaying] handles the "dynamic" state of
     * the button.
     *
     * The type affects the inner button drawable.
     */
    var type: Type = Type.DEFAULT
        set(value) {
            field = value
            updateForeground()
        }

    /**
     * The size of the button in dp.
     *
     * The clipped area of the ring is also affected, as it resizes to fit the button
     */
    var buttonSizeDp: Int = 80
        set(value) {
            if (field == value) return
            field = value
            // The ring's clip follows the button size.
            val buttonSizePx = value.pxFromDp(context)
            pulsingView.clipDiameterPx = buttonSizePx
            requestLayout()
        }

    /**
     * The size of the [PulsingView] ring that animates around the button, in dp.
     */
    var ringSizeDp: Int = 140
        set(value) {
            if (field == value) return
            field = value
            pulsingView.diameterPx = value.pxFromDp(context)
        }

    /**
     * Checks if the shutter button is visible, essentially a wrapper around
     * [View.setVisibility] and [View.getVisibility].
     */
    var isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(visible) {
            // Hiding uses INVISIBLE, so the button keeps its layout space.
            this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

    private val pulsingView: PulsingView

    override fun isRunning(): Boolean {
        return pulsingView.isRunning
    }

    init {
        attrs?.also {
            val typed = context.obtainStyledAttributes(attrs, R.styleable.ShutterButtonView)
            try {
                // The attribute value indexes Type.entries directly, so a value outside 0..2
                // throws.
                type = Type.entries[typed.getInt(R.styleable.ShutterButtonView_sc_state, type.ordinal)]
            } finally {
                typed.recycle()
            }
        }

        isClickable = true
        isFocusable = true
        // Lets the ring, which is larger than the button, draw outside this view's bounds.
        clipChildren = false

        // The drag listener is tied to attach state, so it is dropped on detach and restored on
        // attach.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                setOnTouchListener(if (draggable && isAttachedToWindow) dragTouchListener else null)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.setOnTouchListener(null)
            }
        })

        // This runs before pulsingView is assigned; updateForeground does not touch it.
        updateForeground()

        val ringSizePx = ringSizeDp.pxFromDp(context)
        val buttonSizePx = buttonSizeDp.pxFromDp(context)

        // The ring is added as the first child and is centered in this view.
        pulsingView = PulsingView.createPulsingView(
            container = this,
            attachToRoot = true,
            diameterPx = ringSizePx,
            clipDiameterPx = buttonSizePx,
            color = Color.WHITE,
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims the button when disabled.
        alpha = if (enabled) 1f else 0.5f
    }

    private fun updateForeground() {
        val resId = when (type) {
            Type.DEFAULT -> R.drawable.sc_button_shutter
            Type.PLAY -> R.drawable.sc_button_shutter_play_pause
            Type.RECORD -> R.drawable.sc_button_shutter_record_pause
        }

        // mutate() keeps tint and level changes from reaching other users of the same drawable
        // resource.
        val foreground = context.getDrawable(resId)
        setForeground(foreground?.mutate())

        this.foreground?.level = if (isPlaying) 1 else 0
        this.tint?.also { tint ->
            this.foreground?.setTint(tint)
        } ?: this.foreground?.setTintList(null)
    }

    /**
     * Adds a [DragListener] to this shutter button/
     */
    fun addDragListener(listener: DragListener) {
        dragTouchListener.apply {
            // The same listener is never added twice.
            if (!listeners.contains(listener)) listeners.add(listener)
        }
    }

    /**
     * Removes a [DragListener] to this shutter button.
     */
    fun removeDragListener(listener: DragListener) {
        dragTouchListener.listeners.remove(listener)
    }

    fun setAnimated(animated: Boolean) {
        if (animated) start() else stop()
    }

    override fun start() {
        pulsingView.start()
    }

    override fun stop() {
        pulsingView.stop()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Overrides to limit measure size to button size.
        // The ring frame can be bigger than the button frame itself.
        val buttonSizePx = buttonSizeDp.pxFromDp(context)
        // EXACTLY pins this view to the button size whatever the parent offers.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(buttonSizePx, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(buttonSizePx, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        fun create(
            context: Context,
            buttonSizeDp: Int = 80,
            ringSizeDp: Int = 140,
        ): ShutterButtonView {
            // These setters run after init has already used the default sizes, and equal values
            // return early.
            return ShutterButtonView(context).apply {
                this.buttonSizeDp = buttonSizeDp
                this.ringSizeDp = ringSizeDp
            }
        }
    }

}
