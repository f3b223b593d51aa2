/*
 * Augments tracked label components keyed by their id. While the host is attached, a refresh
 * action runs every 30 ms under the data store's read lock and reposts itself. Attach and detach
 * flip the detached flag that keeps or ends that loop.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.Augmentation
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Transformation
import com.belritra.datacapture.label.internal.sdk.capture.ui.overlay.TrackedLabelComponent

internal class LabelTrackedObjectAugmenter(
    host: TrackedObjectAugmenter.Host,
    repositoryPrefix: Long,
) : TrackedObjectAugmenter<TrackedLabelComponent>(
    host,
    repositoryPrefix = repositoryPrefix,
) {

    /**
     * Starts true so nothing refreshes before the host is first attached.
     */
    private var detached = true

    override fun correctViewPositions(transformation: Transformation) {
    }

    override fun TrackedLabelComponent.getTrackingId(): String = id

    /**
     * The listener fires once, when the container first lays out at a non-zero size, then removes
     * itself.
     */
    override fun onAugmentationAdded(augmentation: Augmentation) {
        augmentation.containerView?.apply {
            addOnLayoutChangeListener(
                LayoutSizeListener(
                    VisibleViewLambda(this@LabelTrackedObjectAugmenter, augmentation),
                ),
            )
        }
    }

    override fun onAugmentationRemoved(augmentation: Augmentation) {
    }

    override fun onAugmentationUpdated(augmentation: Augmentation) {
    }

    override fun onHostAttachedToWindow() {
        detached = false
        host.postDelayed(30L, refreshAction)
    }

    override fun onHostDetachedFromWindow() {
        detached = true
    }

    /**
     * The detached check at the start of each run ends the loop on the first run after detach; the
     * repost happens while the read lock is still held.
     */
    private val refreshAction: () -> Unit = {
        if (!detached) {
            dataStore.withReadLock {
                augmentations.values.forEach { }
                host.postDelayed(30L, refreshAction)
            }
        }
    }
}
