/*
 * Turns BottomSheetBehavior's state callback into a single dismiss hook: every change to hidden or
 * settling invokes onDismiss, and slide events are ignored.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING

/**
 * A default implementation of the [BottomSheetBehavior.BottomSheetCallback] which triggers the provided [onDismiss]
 * callback when view state is [BottomSheetBehavior.STATE_HIDDEN] or [BottomSheetBehavior.STATE_SETTLING].
 */
class BottomSheetDismissCallback(
    private val onDismiss: () -> Unit
) : BottomSheetCallback() {

    private companion object {
        private val DISMISSED_STATE = arrayOf(STATE_HIDDEN, STATE_SETTLING)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Because STATE_SETTLING also counts, onDismiss can fire while the sheet is still
        // animating, and a settling change followed by hidden triggers it twice.
        if (newState in DISMISSED_STATE) {
            onDismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
