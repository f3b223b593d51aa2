/*
 * Defers work until a view is laid out, and animates view properties with springs or a short
 * property animator. The springAnimate*To helpers fix stiffness at 1000, choose a damping ratio
 * and all delegate to springAnimate. springAnimate fires the start callback at once and posts the
 * SpringAnimation's start to the view's queue.
 */
package com.belritra.utils.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

fun View.doOnLayout(action: (view: View) -> Unit) {
    // Runs at once only if the view is already laid out with no layout pending; otherwise it waits
    // for the next layout change.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
        return
    }

    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing the listener first makes the action run once, even if the action itself
            // triggers another layout.
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

/**
 * Always waits for the next layout pass, even on a view that is already laid out; crossinline lets
 * the lambda be called inside the anonymous listener.
 */
inline fun View.doOnNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

fun View.springAnimateXTo(
    value: Float,
    bounce: Boolean = true,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
) {
    // X gets no velocity parameter and always starts at zero.
    springAnimate(
        DynamicAnimation.X,
        value,
        0f,
        stiffness = 1000f,
        dampingRatio = if (bounce) SpringForce.DAMPING_RATIO_LOW_BOUNCY else SpringForce.DAMPING_RATIO_NO_BOUNCY,
        onStartListener = onStartListener,
        onEndListener = onEndListener
    )
}

fun View.springAnimateYTo(
    value: Float,
    bounce: Boolean = true,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
) {
    springAnimate(
        DynamicAnimation.Y,
        value,
        0f,
        stiffness = 1000f,
        dampingRatio = if (bounce) SpringForce.DAMPING_RATIO_LOW_BOUNCY else SpringForce.DAMPING_RATIO_NO_BOUNCY,
        onStartListener = onStartListener,
        onEndListener = onEndListener
    )
}

fun View.springAnimateTranslationXTo(
    value: Float,
    velocity: Float = 0f,
    bounce: Boolean = true,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
) {
    springAnimate(
        DynamicAnimation.TRANSLATION_X,
        value,
        velocity,
        stiffness = 1000f,
        dampingRatio = if (bounce) SpringForce.DAMPING_RATIO_LOW_BOUNCY else SpringForce.DAMPING_RATIO_NO_BOUNCY,
        onStartListener = onStartListener,
        onEndListener = onEndListener
    )
}

fun View.springAnimateTranslationYTo(
    value: Float,
    velocity: Float = 0f,
    bounce: Boolean = true,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
) {
    springAnimate(
        DynamicAnimation.TRANSLATION_Y,
        value,
        velocity,
        stiffness = 1000f,
        dampingRatio = if (bounce) SpringForce.DAMPING_RATIO_LOW_BOUNCY else SpringForce.DAMPING_RATIO_NO_BOUNCY,
        onStartListener = onStartListener,
        onEndListener = onEndListener
    )
}

fun View.springAnimateAlphaTo(
    value: Float,
    velocity: Float = 0f,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
) {
    // Alpha has no bounce option and always uses the non-bouncy damping ratio.
    springAnimate(
        DynamicAnimation.ALPHA,
        value,
        velocity,
        stiffness = 1000f,
        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY,
        onStartListener = onStartListener,
        onEndListener = onEndListener
    )
}

fun View.springAnimate(
    property: DynamicAnimation.ViewProperty,
    value: Float,
    velocity: Float,
    stiffness: Float,
    dampingRatio: Float,
    onStartListener: (() -> Unit)?,
    onEndListener: (() -> Unit)?,
) {
    // Runs synchronously, before the animation is built or posted.
    onStartListener?.invoke()
    val animation = SpringAnimation(this, property, value).apply {
        startVelocity = velocity
        // The canceled flag is ignored, so onEndListener runs whether the spring settles or is
        // cancelled.
        addEndListener { _, _, _, _ ->
            onEndListener?.invoke()
        }
        // The three-argument constructor already creates a SpringForce at the target, so this only
        // tunes its stiffness and damping.
        spring?.let {
            it.stiffness = stiffness
            it.dampingRatio = dampingRatio
        }
    }
    // Deferred to the view's message queue, so the spring starts after the current call returns.
    post { animation.animateToFinalPosition(value) }
}

fun View.animate(x: Float, y: Float, scale: Float, first: Boolean) {
    // The first placement jumps straight to the values, and later ones animate over 100 ms. The
    // argument-free animate() below is View's own method, not a recursive call.
    if (first) {
        translationX = x
        translationY = y
        scaleX = scale
        scaleY = scale
    } else {
        animate()
            .translationX(x)
            .translationY(y)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(100)
    }
}
