/*
 * Draws a circular radial-gradient ring that repeatedly grows from its center and fades out, and
 * can be limited to a circular clip. The diameter and clip setters each rebuild the clip path from
 * both sizes, so they can be set in either order. start() only sets the running flag and, once the
 * view is attached, starts a pulse. Each pulse that ends normally calls animatePulse, which starts
 * the next pulse while running is still true. stop() or detaching cancels the current pulse and
 * hides the view.
 */
package com.belritra.datacapture.design.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.belritra.datacapture.design.util.withAlpha
import graphics.clipTo

/**
 * View animating a pulsing ring.
 */
class PulsingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Animatable {

    /**
     * Diameter of this View.
     */
    var diameterPx: Int = 0
        set(value) {
            // Returning early on an unchanged value skips rebuilding the clip path and another
            // layout pass.
            if (field == value) return
            field = value
            layoutParams?.apply {
                width = value
                height = value
            }

            (background as? GradientDrawable)?.apply {
                // The gradient reaches the view's edge: a 280 px diameter gives a 140 px gradient
                // radius.
                gradientRadius = value / 2f
            }

            // The clip circle is centered on the view, so its center changes with the diameter.
            // For example, diameter 280 and clip 160 give a circle of radius 80 at (140, 140).
            clipPath = if (clipDiameterPx != 0) {
                Path().apply {
                    val center = (diameterPx / 2).toFloat()
                    val radius = (clipDiameterPx / 2).toFloat()
                    addCircle(center, center, radius, Path.Direction.CW)
                }
            } else {
                null
            }

            requestLayout()
            invalidate()
        }

    /**
     * Diameter of the clipped area.
     *
     * If the clipped area is 0, the view is not clipped.
     */
    var clipDiameterPx: Int = 0
        set(value) {
            if (field == value) return
            field = value

            // The center still comes from diameterPx, so this matches the path built by the
            // diameter setter. Integer halving drops odd pixels: a clip of 161 gives radius 80.
            clipPath = if (clipDiameterPx == 0) {
                null
            } else {
                Path().apply {
                    val center = (diameterPx / 2).toFloat()
                    val radius = (value / 2).toFloat()
                    addCircle(center, center, radius, Path.Direction.CW)
                }
            }

            invalidate()
        }

    /**
     * Colors of the radial gradient drawn by this View.
     */
    var gradientColors: IntArray = defaultGradientColors
        set(value) {
            // The contents are compared, not the array reference, so a new array with the same
            // colors does not touch the drawable.
            if (field.contentEquals(value)) return
            field = value
            (background as? GradientDrawable)?.apply {
                colors = value
            }
        }

    /**
     * Starting at 0 means nothing is drawn until a pulse sets the scale.
     */
    private var scale: Float = 0f

    private var animatorSet: AnimatorSet? = null

    private var running: Boolean = false

    /**
     * Null means draw() applies no clip.
     */
    private var clipPath: Path? = null

    init {
        background = GradientDrawable().apply {
            colors = gradientColors
            gradientType = GradientDrawable.RADIAL_GRADIENT
            shape = GradientDrawable.OVAL
            gradientRadius = diameterPx / 2f
        }

        // The view stays hidden until start() runs while attached, or until onAttachedToWindow
        // runs after start().
        visibility = GONE

        clipPath = if (clipDiameterPx == 0) {
            null
        } else {
            Path().apply {
                val center = (diameterPx / 2).toFloat()
                val radius = (clipDiameterPx / 2).toFloat()
                addCircle(center, center, radius, Path.Direction.CW)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // The clip is set before the canvas is scaled, so it keeps its full size while the ring
        // grows inside the canvas state.
        clipPath?.let(canvas::clipTo)

        val center = diameterPx / 2f
        // The scale pivots on the view's center: at scale 0.5 with a 280 px diameter, the ring is
        // drawn with radius 70 around (140, 140).
        canvas.scale(scale, scale, center, center)
        super.draw(canvas)
        canvas.restore()
    }

    override fun isRunning(): Boolean = running

    /**
     * Sets the gradient colors from a single color.
     */
    fun setColor(@ColorInt color: Int) {
        // This goes through the gradientColors setter, so the drawable's colors are replaced only
        // when the new array differs.
        gradientColors = toGradientColors(color)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running && running) {
            visibility = VISIBLE
            alpha = 1f
            scale = 0f
            invalidate()

            // Starting here covers a start() call made before the view was attached.
            startPulseAnimation(::animatePulse)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling here does not call onComplete, so no new pulse is queued after detaching.
        animatorSet?.cancel()
        animatorSet = null

        visibility = GONE
    }

    override fun start() {
        // Repeated start() calls do not start extra animations.
        if (running) return
        running = true

        // When the view is not attached, the flag stays set and onAttachedToWindow starts the
        // pulse.
        if (!isAttachedToWindow) return

        visibility = VISIBLE

        if (!running) return

        visibility = VISIBLE
        alpha = 1f
        scale = 0f
        invalidate()
        startPulseAnimation(::animatePulse)
    }

    override fun stop() {
        // The cancel handler does not call onComplete, and running is false afterwards, so the
        // pulse loop ends.
        animatorSet?.cancel()
        animatorSet = null

        visibility = GONE

        running = false
    }

    private fun startPulseAnimation(onComplete: () -> Unit) {
        // Cancelling first clears animatorSet through the cancel handler, before the new set is
        // stored below.
        animatorSet?.cancel()

        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Control points based on Material Design Standard Easing curve.
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 1000L
            addUpdateListener { valueAnimator ->
                scale = valueAnimator.animatedValue as Float
                invalidate()
            }
        }

        // The fade starts at 400 ms and ends at 1000 ms, together with the scale. It is linear, so
        // at 700 ms alpha is 0.5.
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            startDelay = 400L
            duration = 600L
            addUpdateListener { valueAnimator ->
                alpha = valueAnimator.animatedValue as Float
            }
        }

        animatorSet = AnimatorSet().apply {
            playTogether(scaleAnimator, alphaAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // The listener is only added to this AnimatorSet, so the cast holds.
                    animation as AnimatorSet
                    animatorSet = null

                    // Remove PulsingView animation update listeners

                    for (childAnimation in animation.childAnimations) {
                        (childAnimation as ValueAnimator).removeAllUpdateListeners()
                    }
                    // Removing the listeners keeps this set from calling back into the view.
                    animation.removeAllListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    animation as AnimatorSet
                    animatorSet = null

                    // Remove PulsingView animation update listeners

                    for (childAnimation in animation.childAnimations) {
                        (childAnimation as ValueAnimator).removeAllUpdateListeners()
                    }
                    animation.removeAllListeners()

                    // This is where pulses chain: onComplete is animatePulse.
                    onComplete()
                }
            })
            start()
        }
    }

    /**
     * Launches pulse/wave animation (if not stopped)
     */
    private fun animatePulse() {
        // This check ends the loop once stop() or detaching has cleared running.
        if (!running) return

        visibility = VISIBLE
        alpha = 1f
        scale = 0f
        invalidate()

        startPulseAnimation(::animatePulse)
    }

    companion object {
        /**
         * The stops run from the center to the edge: two stops from withAlpha(0), then the color
         * itself at the rim.
         */
        private val defaultGradientColors = toGradientColors(Color.WHITE)

        private fun toGradientColors(color: Int): IntArray {
            return intArrayOf(
                color.withAlpha(0),
                color.withAlpha(0),
                color
            )
        }

        /**
         * This overload turns one color into the three-stop array and delegates to the array
         * overload.
         */
        fun createPulsingView(
            container: FrameLayout,
            attachToRoot: Boolean,
            diameterPx: Int,
            clipDiameterPx: Int = 0,
            @ColorInt color: Int,
        ): PulsingView = createPulsingView(
            container = container,
            attachToRoot = attachToRoot,
            diameterPx = diameterPx,
            clipDiameterPx = clipDiameterPx,
            gradientColors = toGradientColors(color),
        )

        fun createPulsingView(
            container: FrameLayout,
            attachToRoot: Boolean,
            diameterPx: Int,
            clipDiameterPx: Int = 0,
            gradientColors: IntArray,
        ): PulsingView {
            return PulsingView(container.context).apply {
                this.diameterPx = diameterPx
                this.clipDiameterPx = clipDiameterPx
                this.gradientColors = gradientColors

                // Index 0 draws the ring behind the container's other children. Without
                // attachToRoot, the caller must add the view and give it layout params.
                if (attachToRoot) {
                    container.addView(this, 0)

                    // A new view has no layoutParams when diameterPx is set, so the size is
                    // applied here.
                    layoutParams = FrameLayout.LayoutParams(
                        diameterPx,
                        diameterPx,
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                }
            }
        }
    }
}
