/*
 * Runs once per tracking update and tells the advanced overlay which label parts are still on
 * screen. It first copies the anchor field name from the capture settings into the overlay's
 * augmenter. It then expands every captured label into one whole-label component plus one
 * component per field. Each component is sorted into active or inactive by whether its id is in
 * the read data's active identifiers. Active identifiers that match no component are collected
 * separately, and all three groups go to the overlay with the session's frame sequence id.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenterReadData
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureSession
import com.belritra.datacapture.label.internal.sdk.capture.ui.overlay.TrackedLabelComponent
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay

internal class AdvancedOverlayTrackingUpdater(
    private val overlay: LabelCaptureAdvancedOverlay,
    private val capture: LabelCapture,
    private val session: LabelCaptureSession
) : Function1<TrackedObjectAugmenterReadData, Unit> {

    override fun invoke(data: TrackedObjectAugmenterReadData) {
        // Only a LabelAugmenter gets the anchor field. Any other augmenter type, or no augmenter,
        // skips this step.
        val labelAugmenter = overlay.augmenter as? LabelAugmenter

        if (labelAugmenter != null) {
            val settings = capture._settings
            // If the settings are null or the property is absent, fieldName is reset to null
            // rather than keeping its old value.
            labelAugmenter.fieldName = settings?.getProperty("ADVANCED_OVERLAY_ANCHOR_TO_FIELD") as String?
        }

        val trackedLabelComponents = mutableListOf<TrackedLabelComponent>()
        for (label in session.capturedLabels) {
            // For example, a label with two fields gives three components: the whole label first,
            // then its two fields, all tied to the label's tracking id string.
            val labelComponents = listOf<TrackedLabelComponent>(TrackedLabelComponent.CompleteLabel(label))
            val fieldComponents = label.fields.map { field ->
                TrackedLabelComponent.Field(label.trackingId.toString(), field)
            }

            val components = labelComponents + fieldComponents
            trackedLabelComponents.addAll(components)
        }

        val activeComponents = mutableListOf<TrackedLabelComponent>()
        val inactiveComponents = mutableListOf<TrackedLabelComponent>()

        // Every component lands in exactly one of the two lists.
        trackedLabelComponents.forEach { component ->
            when (component.id in data.activeIdentifiers) {
                true -> activeComponents += component
                false -> inactiveComponents += component
            }
        }

        val allIds = trackedLabelComponents.map { it.id }
        // Identifiers still tracked by the overlay that no longer belong to any captured label
        val unmatchedIds = data.activeIdentifiers.filter { it !in allIds }

        // The inactive list comes before the active list in this call.
        overlay.updateTrackedObjects(session.frameSequenceId, inactiveComponents, activeComponents, unmatchedIds)
    }
}
