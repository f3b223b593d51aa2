/*
 * Adds field ids to the validation panel's highlighted set without dropping the ones already
 * highlighted. The panel fields are then rebuilt through the overlay from the merged set.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.internal.LabelCaptureValidationFlowRootData

internal class ValidationIdsUpdater(
    private val overlay: LabelCaptureValidationFlowOverlay,
    private val ids: List<FieldId>
) : (LabelCaptureValidationFlowRootData) -> LabelCaptureValidationFlowRootData {
    override fun invoke(oldData: LabelCaptureValidationFlowRootData): LabelCaptureValidationFlowRootData {
        // A field counts as already highlighted when its `backgroundColor` is non-null. For
        // example, with `ids` = [a] and current fields b (coloured) and c (uncoloured), the result
        // is {a, b}. The set also collapses duplicates.
        val newIds = buildSet<FieldId> {
            addAll(ids)
            oldData.panelData.fields.forEach {
                if (it.backgroundColor != null) add(it.id)
            }
        }

        return oldData.copy(
            panelData = oldData.panelData.copyWithFields(
                fields = overlay.buildValidationFlowPanelFields(newIds)
            )
        )
    }
}
