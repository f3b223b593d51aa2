/*
 * Helpers for view-property and spring animations. setAnimationListeners adapts optional lambdas
 * into one AnimatorListener. The setup functions apply preset damping and stiffness to a spring
 * that is already set. animate builds a spring over a bare float, reports each frame to the caller
 * and starts it on the main thread, posting through a handler when called from another thread.
 * startVelocity exposes SpringAnimation's velocity setter as a write-only property.
 */
package com.belritra.utils.extensions

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.ViewPropertyAnimator

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

fun ViewPropertyAnimator.setAnimationListeners(
    onEnd: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
): ViewPropertyAnimator = setListener(object: Animator.AnimatorListener {
    // Every callback is optional; a missing one makes the override simply return Unit.
    override fun onAnimationRepeat(animation: Animator) = onRepeat?.invoke() ?: Unit
    override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit
    override fun onAnimationCancel(animation: Animator) = onCancel?.invoke() ?: Unit
    override fun onAnimationStart(animation: Animator) = onStart?.invoke() ?: Unit
})

fun SpringAnimation.setupLowDampingAndStiffness() {
    // spring is null until a SpringForce has been set, in which case these assignments do nothing.
    spring?.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
    spring?.stiffness = SpringForce.STIFFNESS_LOW
}

fun SpringAnimation.setupLowStiffnessNoBouncing() {
    spring?.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
    spring?.stiffness = SpringForce.STIFFNESS_LOW
}

fun SpringAnimation.setupMidStiffnessNoBouncing() {
    spring?.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
    spring?.stiffness = SpringForce.STIFFNESS_MEDIUM
}

fun animate(
    from: Float,
    to: Float,
    updateListener: (dynamics: DynamicAnimation<*>, value: Float, velocity: Float) -> Unit,
    velocity: Float = 0F,
    stiffness: Float = SpringForce.STIFFNESS_MEDIUM,
    dampingRatio: Float = SpringForce.DAMPING_RATIO_NO_BOUNCY,
    onStartListener: (() -> Unit)? = null,
    onEndListener: (() -> Unit)? = null,
    handler: Handler? = null
) {
    // onStart runs synchronously, before the spring exists and even when the start itself is later
    // posted to the handler.
    onStartListener?.invoke()
    // FloatValueHolder animates a float not tied to any view, so the value reaches the caller only
    // through updateListener.
    val animation = SpringAnimation(FloatValueHolder(from)).apply {
        spring = SpringForce().setStiffness(stiffness).setDampingRatio(dampingRatio)
    }
    animation.startVelocity = velocity
    animation.addUpdateListener(updateListener)
    animation.addEndListener { _, _, _, _ ->
        onEndListener?.invoke()
    }
    // SpringAnimation must be started on the main thread. From another thread the start is posted
    // to the handler and runs on that handler's looper. With no handler the call throws, after
    // onStart has already run.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        animation.animateToFinalPosition(to)
    } else {
        (handler ?: throw AndroidRuntimeException(
            "Animations may only be started on the main thread"
        )).post {
            animation.animateToFinalPosition(to)
        }
    }
}

/**
 * The velocity the spring starts with (SpringAnimation has only a setter for it, so it is written,
 * not read).
 */
var SpringAnimation.startVelocity: Float
    get() = throw UnsupportedOperationException("SpringAnimation's start velocity is write-only")
    set(value) {
        setStartVelocity(value)
    }
