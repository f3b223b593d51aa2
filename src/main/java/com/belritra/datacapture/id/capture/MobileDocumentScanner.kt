package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.MobileDocumentDataElement

/**
 * Mobile document scanner configuration.
 *
 * @property iso180135 Whether ISO 18013-5 scanning is enabled.
 * @property ocr Whether OCR scanning is enabled.
 * @property elementsToRetain The data elements to retain.
 */
data class MobileDocumentScanner(
    val iso180135: Boolean = false,
    val ocr: Boolean = false,
    val elementsToRetain: Set<MobileDocumentDataElement> = emptySet(),
) {
    /**
     * Gives Java callers, which cannot use Kotlin default arguments, a two-argument form.
     * elementsToRetain stays empty.
     */
    constructor(iso180135: Boolean, ocr: Boolean) : this(iso180135, ocr, emptySet())
}
