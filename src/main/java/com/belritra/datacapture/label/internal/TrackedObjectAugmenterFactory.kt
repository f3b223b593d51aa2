package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter

class TrackedObjectAugmenterFactory : TrackedObjectAugmenter.Factory {

    /**
     * Each host gets its own LabelAugmenter, created with the given appearing animation duration.
     */
    override fun forHost(host: TrackedObjectAugmenter.Host, appearingAnimationDuration: Long): TrackedObjectAugmenter<*> {
        return LabelAugmenter(host, appearingAnimationDuration)
    }
}
