package com.belritra.datacapture.core.internal.module.ui.animations

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.animation.LinearInterpolator
import com.belritra.datacapture.core.internal.module.extensions.ColorBlending
import com.belritra.datacapture.core.internal.sdk.uikit.utils.views.KeyboardAwareEditText
import kotlin.math.min

/**
 * A HintAnimator where a few characters at a time are highlighted,
 * sweeping through the text from left to right (infinitely).
 */
class HintAnimator(private val editText: KeyboardAwareEditText) {

    private var animator: ValueAnimator? = null
    private var originalHint: CharSequence? = null
    private var isActive = false
    private var animationDuration = 2000L // 2 seconds for full cycle

    /**
     * Start the hint animation
     */
    fun startAnimation() {
        if (animator?.isRunning == true) return
        
        isActive = true
        // The hint is saved before it gets replaced by spanned text, so pause, stop and updateHint
        // can restore or rebuild from the plain text.
        originalHint = editText.hint
        
        animateHint()
    }

    /**
     * Pause the hint animation temporarily
     */
    fun pauseAnimation() {
        // Acts only while active and running. A second pause, or a pause before start, changes
        // nothing.
        if (isActive && animator?.isRunning == true) {
            animator?.pause()
            // Restore original hint when paused
            editText.hint = originalHint
        }
    }

    /**
     * Resume the hint animation
     */
    fun resumeAnimation() {
        if (isActive && animator?.isPaused == true) {
            animator?.resume()
        }
    }

    /**
     * Stop the hint animation completely
     */
    fun stopAnimation() {
        isActive = false
        animator?.cancel()
        animator = null
        // Restore original hint
        editText.hint = originalHint
    }

    /**
     * Update the hint text, restarting the animation if it is running or paused
     */
    fun updateHint(newHint: String) {
        originalHint = newHint
        // The new hint restarts the sweep only if an animation exists. Otherwise it is set on the
        // view, where the next startAnimation picks it up.
        if (animator?.isRunning == true || animator?.isPaused == true) {
            animator?.cancel()
            animateHint()
        } else {
            editText.hint = newHint
        }
    }

    private fun animateHint() {
        // With a null or empty hint, no animator is created and no hint is changed.
        val baseHint = originalHint?.toString() ?: return
        if (baseHint.isEmpty()) return

        // Colors are captured once per animateHint, so later hint color changes take effect only
        // after a restart.
        val currentTextColor = editText.currentHintTextColor
        val alpha = Color.alpha(currentTextColor)
        // If the hint's alpha is below 200, the highlighted text is made more opaque instead of whiter
        val highlightColor = if (alpha < 200) {
            // For example, alpha 128 becomes 179, and alpha 190 gives 266, clamped to 255.
            val newAlpha = min(255, (alpha * 1.4f).toInt()) // more opaque by factor 1.4
            require(newAlpha in 0..255) { "alpha must be between 0 and 255." }
            (newAlpha shl 24) or (currentTextColor and 0xffffff)
        } else {
            // Opaque enough hints are instead blended 30% toward white.
            ColorBlending.blend(currentTextColor, Color.WHITE, 0.3f)
        }
        
        // Create animator that sweeps through the text
        animator = ValueAnimator.ofInt(-2, baseHint.length).apply {
            // The range runs from -2 to length. The window enters from the left edge, and at the
            // last value, where nothing is highlighted, it disappears before the cycle restarts.
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            
            addUpdateListener { animation ->
                applyAnimatedHint(baseHint, currentTextColor, highlightColor, animation)
            }
            start()
        }
    }

    private fun applyAnimatedHint(baseHint: String, currentTextColor: Int, highlightColor: Int, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int

        // Create spannable with different colors for different parts
        val spannableString = SpannableString(baseHint)
        
        // Calculate the range for highlighting (a few characters that sweep through)
        val highlightStart = maxOf(0, animatedValue)
        // With length 10: value -1 highlights 0..2, value 8 highlights 8..10, and value 10
        // highlights nothing.
        val highlightEnd = minOf(animatedValue + 3, baseHint.length) // Highlight 3 characters at a time
        
        // Apply color spans
        if (highlightStart > 0) {
            spannableString.setSpan(
                ForegroundColorSpan(currentTextColor),
                0, highlightStart,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        if (highlightStart < highlightEnd) {
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                highlightStart, highlightEnd,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        if (highlightEnd < baseHint.length) {
            spannableString.setSpan(
                ForegroundColorSpan(currentTextColor), // Surrounding characters
                highlightEnd, baseHint.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // A new spanned hint is assigned on every animation frame.
        editText.hint = spannableString
    }
}
