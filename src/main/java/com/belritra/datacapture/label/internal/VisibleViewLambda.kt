/*
 * Callback that sets the given view's visibility to View.VISIBLE when invoked.
 */
package com.belritra.datacapture.label.internal

import android.view.View
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Augmentation

internal class VisibleViewLambda(
    private val augmenter: LabelTrackedObjectAugmenter,
    augmentation: Augmentation
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.visibility = View.VISIBLE
    }
}
