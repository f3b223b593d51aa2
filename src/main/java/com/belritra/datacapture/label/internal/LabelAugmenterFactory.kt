/*
 * Factory that builds a LabelTrackedObjectAugmenter for each host, passing on the given appearing
 * animation duration.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter

internal class LabelAugmenterFactory : TrackedObjectAugmenter.Factory {

    override fun forHost(host: TrackedObjectAugmenter.Host, appearingAnimationDuration: Long): TrackedObjectAugmenter<*> {
        return LabelTrackedObjectAugmenter(host, appearingAnimationDuration)
    }
}
