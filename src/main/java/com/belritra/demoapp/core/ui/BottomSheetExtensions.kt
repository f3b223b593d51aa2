/*
 * Wraps Material BottomSheetBehavior calls as extensions: get the behavior from a view, expand it,
 * hide it, lock dragging, test whether it is expanded, or pass each state change to a lambda.
 */
package com.belritra.demoapp.core.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

fun BottomSheetBehavior<View>.onStateChanged(onStateChange: (Int) -> Unit) {
    val callBack = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onStateChange(newState)
        }

        // Slide offsets are dropped, so only state changes reach the lambda.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    // The callback is added, not replaced: each call registers one more listener, and none is
    // removed here.
    addBottomSheetCallback(callBack)
}

fun BottomSheetBehavior<View>.expand() {
    state = STATE_EXPANDED
}

fun BottomSheetBehavior<View>.hide() {
    state = STATE_HIDDEN
}


fun View.toBottomSheetBehaviour(): BottomSheetBehavior<View> {
    return BottomSheetBehavior.from(this)
}

fun BottomSheetBehavior<View>.disableDragging() {
    isDraggable = false
}

fun BottomSheetBehavior<View>.isExpanded(): Boolean {
    return state == STATE_EXPANDED
}
