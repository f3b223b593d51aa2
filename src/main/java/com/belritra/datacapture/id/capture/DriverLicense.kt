package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * A driver license document type for a given region.
 */
data class DriverLicense(override val region: IdCaptureRegion) : IdCaptureDocument {
    /**
     * Fixed for every instance, so equality and hashing depend only on region.
     */
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.DRIVER_LICENSE
}
