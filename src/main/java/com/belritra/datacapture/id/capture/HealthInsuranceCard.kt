package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * A health insurance card document type for a given region.
 */
data class HealthInsuranceCard(override val region: IdCaptureRegion) : IdCaptureDocument {
    /**
     * Fixed for every instance, so equality and hashing depend only on region.
     */
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.HEALTH_INSURANCE_CARD
}
