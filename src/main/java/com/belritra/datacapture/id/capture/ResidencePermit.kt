/*
 * Describes a residence permit for the given region; the document type is a constant body
 * property, so equality compares region only.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * Represents a type of Residence permits.
 */
public data class ResidencePermit(override val region: IdCaptureRegion) :
    IdCaptureDocument {
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.RESIDENCE_PERMIT
}
