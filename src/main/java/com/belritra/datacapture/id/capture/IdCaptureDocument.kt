package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * Each isX flag is derived from the runtime type, so it always agrees with a when over the sealed
 * subtypes.
 */
sealed interface IdCaptureDocument {
    /**
     * Specifies the region of the document.
     */
    val region: IdCaptureRegion

    /**
     * Specifies the type of the document.
     */
    val documentType: IdCaptureDocumentType

    /**
     * Whether the document is an [IdCard].
     */
    val isIdCard: Boolean
        get() = this is IdCard

    /**
     * Whether the document is a [DriverLicense].
     */
    val isDriverLicense: Boolean
        get() = this is DriverLicense

    /**
     * Whether the document is a [Passport].
     */
    val isPassport: Boolean
        get() = this is Passport

    /**
     * Whether the document is a [VisaIcao].
     */
    val isVisaIcao: Boolean
        get() = this is VisaIcao

    /**
     * Whether the document is a [RegionSpecific].
     */
    val isRegionSpecific: Boolean
        get() = this is RegionSpecific

    /**
     * Whether the document is a [ResidencePermit].
     */
    val isResidencePermit: Boolean
        get() = this is ResidencePermit

    /**
     * Whether the document is a [HealthInsuranceCard].
     */
    val isHealthInsuranceCard: Boolean
        get() = this is HealthInsuranceCard

    /**
     * Whether the document is a [VisaLetter].
     */
    val isVisaLetter: Boolean
        get() = this is VisaLetter
}
