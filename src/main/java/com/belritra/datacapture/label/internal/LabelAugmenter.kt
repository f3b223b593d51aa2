/*
 * Positions animated augmentations over tracked labels by giving each its tracking id and a
 * view-space quadrilateral. The tracking id is the tracked label's id. A complete label uses the
 * predicted location of the field whose name equals fieldName, or the label's predicted bounds
 * when no field matches or fieldName is null. A single field uses its own predicted location. The
 * host maps the frame quadrilateral into view coordinates, and the transformation is applied last.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.overlay.AnimatedTrackedObjectAugmenter
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Transformation
import com.belritra.datacapture.label.internal.sdk.capture.ui.overlay.TrackedLabelComponent

internal class LabelAugmenter(
    host: TrackedObjectAugmenter.Host,
    appearingAnimationDuration: Long
) : AnimatedTrackedObjectAugmenter<TrackedLabelComponent>(host, appearingAnimationDuration) {

    internal var fieldName: String? = null

    override fun TrackedLabelComponent.getTrackingId(): String {
        val trackedLabel = this
        return trackedLabel.id
    }

    override fun TrackedLabelComponent.getViewLocation(transformation: Transformation): Quadrilateral {
        val trackedLabel = this

        val location = when (trackedLabel) {
            is TrackedLabelComponent.CompleteLabel -> {
                trackedLabel.label.fields.find { it.name == fieldName }?.predictedLocation
                    ?: trackedLabel.label._impl().predictedBounds
            }
            is TrackedLabelComponent.Field -> {
                trackedLabel.labelField.predictedLocation
            }
        }
        return transformation.transform(host.mapFrameQuadrilateralToView(location))
    }
}
