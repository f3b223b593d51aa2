/*
 * Listens to window inset animations and calls the supplied layout request reference only when an
 * animation that includes the keyboard (IME) type ends. Progress updates return the insets
 * unchanged, and DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views still receive the same
 * callbacks.
 */
package com.belritra.datacapture.label.internal

import android.view.WindowInsets
import android.view.WindowInsetsAnimation

internal class AnimationEndCallback(
    private val animationFinishedCallback: LayoutRequestReference
) : WindowInsetsAnimation.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onProgress(
        insets: WindowInsets,
        runningAnimations: MutableList<WindowInsetsAnimation>
    ): WindowInsets {
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimation) {
        super.onEnd(animation)

        // Only the end of a keyboard (IME) animation is reported.
        if (animation.typeMask and WindowInsets.Type.ime() != 0) {
            animationFinishedCallback.invoke()
        }
    }
}
