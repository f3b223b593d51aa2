/*
 * Fade and scale helpers for views, built on ViewPropertyAnimator. Each fade first sets the view's
 * start state, then animates alpha, and on completion either hides the view or runs the caller's
 * callback. The scale helper chains two animations, starting the second from the first one's end
 * action. Durations default to the platform's short animation time.
 */
package com.belritra.demoapp.utility

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

private const val FULL_VISIBLE_ALPHA = 1f
private const val FULL_TRANSPARENT_ALPHA = 0f
private const val DEFAULT_ANIMATION_DELAY_TIME_MS = 0L
private const val DEFAULT_SCALE_FACTOR = 1f

fun View.disappearWithFadeEffect(
    startDelay: Long = DEFAULT_ANIMATION_DELAY_TIME_MS,
    animationDuration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    interpolator: Interpolator = DecelerateInterpolator(),
): ViewPropertyAnimator = apply {
    // Forces the view visible and opaque so the fade always starts from full alpha, even if the
    // view was hidden.
    visibility = View.VISIBLE
    alpha = FULL_VISIBLE_ALPHA
}.animate()
    .alpha(FULL_TRANSPARENT_ALPHA)
    .setStartDelay(startDelay)
    .setInterpolator(interpolator)
    .setDuration(animationDuration)
    .withEndAction {
        // Runs only once the fade ends, so the view leaves the layout after it has become
        // transparent.
        visibility = View.GONE
    }

fun View.appearWithFadeEffect(
    startDelay: Long = DEFAULT_ANIMATION_DELAY_TIME_MS,
    animationDuration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    interpolator: Interpolator = DecelerateInterpolator(),
    onAnimationEnd: () -> Unit
): ViewPropertyAnimator = apply {
    // Alpha is zeroed before the view becomes visible, so it does not flash at full opacity.
    alpha = FULL_TRANSPARENT_ALPHA
    visibility = View.VISIBLE
}.animate()
    .alpha(FULL_VISIBLE_ALPHA)
    .setStartDelay(startDelay)
    .setInterpolator(interpolator)
    .setDuration(animationDuration)
    .withEndAction {
        onAnimationEnd()
    }

// Scales the view to scaleFactor, then back to its normal size.
fun View.scaleInOutAnimation(
    scaleFactor: Float,
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
) {
    scale(this, scaleFactor, duration).withEndAction {
        // Here this is still the view, because the Runnable lambda has no receiver of its own.
        scale(this, DEFAULT_SCALE_FACTOR, duration)
    }
}

private fun scale(view: View, scaleFactor: Float, duration: Long): ViewPropertyAnimator =
    view.animate()
        .scaleX(scaleFactor)
        .scaleY(scaleFactor)
        .setDuration(duration)
