/*
 * Marks an ID card document for one region; data class equality compares only the region.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

data class IdCard(override val region: IdCaptureRegion) : IdCaptureDocument {
    override val documentType = IdCaptureDocumentType.ID_CARD
}
