/*
 * Describes a region-specific document by its subtype alone, with a fixed region and document
 * type.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.datacapture.id.data.RegionSpecificSubtype

/**
 * Represents a specific type of Region ID.
 */
public data class RegionSpecific(public val subtype: RegionSpecificSubtype) :
    IdCaptureDocument {
    /**
     * This is declared outside the constructor, so data-class equality, hashing and copy depend on
     * subtype only.
     */
    override val region: IdCaptureRegion = IdCaptureRegion.ANY
    override val documentType: IdCaptureDocumentType = IdCaptureDocumentType.REGION_SPECIFIC
}
