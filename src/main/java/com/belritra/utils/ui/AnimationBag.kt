/*
 * Collects alpha animators through chained alpha() calls and plays them all together with start().
 */
package com.belritra.utils.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

class AnimationBag {

    private val animators = mutableListOf<Animator>()

    /**
     * The default start is read from the view when alpha() is called, not when the animation
     * begins.
     */
    fun alpha(
        view: View,
        end: Float,
        duration: Long,
        start: Float = view.alpha,
        delay: Long = 0
    ): AnimationBag {
        val animator = ValueAnimator()
        animator.setFloatValues(start, end)
        animator.addUpdateListener {
            view.alpha = it.animatedValue as Float
        }
        animator.startDelay = delay
        animator.duration = duration
        animators.add(animator)
        return this
    }

    /**
     * The list is never cleared, so a second start() plays every collected animator again.
     */
    fun start(): Animator {
        return AnimatorSet().also {
            it.playTogether(animators)
            it.start()
        }
    }
}
