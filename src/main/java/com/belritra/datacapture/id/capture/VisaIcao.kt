package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * Represents a type of Visas, per International Civil Aviation Organization.
 */
public data class VisaIcao(override val region: IdCaptureRegion) :
    IdCaptureDocument {
    /**
     * Fixed per class. Only region, the constructor property, takes part in equals and hashCode.
     */
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.VISA_ICAO
}
