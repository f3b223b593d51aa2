package com.belritra.datacapture.id.capture

/**
 * Enabling the scanning of the physical document sides.
 *
 * There are different ways to scan the document and by maximizing those chances you will improve
 * the overall document scanning. By default, no scanner is enabled.
 */
public data class SingleSideScanner(
    public val barcode: Boolean = false,
    public val machineReadableZone: Boolean = false,
    public val visualInspectionZone: Boolean = false,
    public val freeFormText: Boolean = false,
) : PhysicalDocumentScanner {
    /**
     * Three-flag form with free-form text off, giving the same result as the primary constructor's
     * default for that flag.
     */
    public constructor(
        barcode: Boolean,
        machineReadableZone: Boolean,
        visualInspectionZone: Boolean,
    ) : this(barcode, machineReadableZone, visualInspectionZone, false)
}
