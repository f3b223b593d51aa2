/*
 * Models what the overlay tracks: either a whole captured label keyed by its tracking id, or a
 * single field keyed by its content.
 */
package com.belritra.datacapture.label.internal.sdk.capture.ui.overlay

import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField

internal sealed class TrackedLabelComponent(val id: String) {

    class CompleteLabel(val label: CapturedLabel) : TrackedLabelComponent(id = label.trackingId.toString())

    /**
     * The id joins label id, field name, text and barcode data. A null part prints as "null", so
     * label "7", field "price", text "1.99" and no barcode give "7-price-1.99-null". A field whose
     * text changes therefore gets a new id.
     */
    class Field(val labelId: String, val labelField: LabelField) : TrackedLabelComponent(
        id = "$labelId-${labelField.name}-${labelField.text}-${labelField.barcode?.data}"
    )
}
