/*
 * Describes a visa letter for the given region; its document type is fixed, and data-class
 * equality and copy use region alone.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

/**
 * Represents a type of Visa letters.
 */
public data class VisaLetter(override val region: IdCaptureRegion) :
    IdCaptureDocument {
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.VISA_LETTER
}
