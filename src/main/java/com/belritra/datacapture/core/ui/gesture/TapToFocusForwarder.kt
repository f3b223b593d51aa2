package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.common.geometry.PointWithUnit
import java.lang.ref.WeakReference

// Forwards focus events to the listeners registered on the owning TapToFocus.
internal class TapToFocusForwarder(owner: TapToFocus) : FocusGestureListener {

    /**
     * Weak so this forwarder never keeps the TapToFocus alive; after collection, focus events go
     * nowhere.
     */
    private val owner: WeakReference<TapToFocus> = WeakReference(owner)

    override fun onFocusGesture(focusGesture: FocusGesture, point: PointWithUnit) {
        owner.get()?.focusListeners?.forEach {
            it.onFocusGesture(focusGesture, point)
        }
    }
}
