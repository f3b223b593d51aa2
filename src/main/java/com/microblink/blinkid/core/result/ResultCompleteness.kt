package com.microblink.blinkid.core.result

import kotlinx.serialization.Serializable

/**
 * Describes the status of a scanning process and which parts of a document
 * have been extracted.
 *
 * @property scanningStatus Status of the scanning process.
 * @property vizExtracted Flag indicating whether VIZ (Visual Inspection Zone) data was successfully extracted.
 * @property mrzExtracted Flag indicating whether MRZ (Machine Readable Zone) data was successfully extracted.
 * @property barcodeExtracted Flag indicating whether barcode data was successfully extracted.
 * @property documentImageExtracted Flag indicating whether the document image was successfully extracted.
 * @property faceImageExtracted Flag indicating whether the face image was successfully extracted.
 * @property signatureImageExtracted Flag indicating whether the signature image was successfully extracted.
 */
@Serializable
data class ResultCompleteness(
    val scanningStatus: ScanningStatus,
    val vizExtracted: Boolean,
    val mrzExtracted: Boolean,
    val barcodeExtracted: Boolean,
    val documentImageExtracted: Boolean,
    val faceImageExtracted: Boolean,
    val signatureImageExtracted: Boolean
) {
    /**
     * Whether the scanning status indicates that the document has been scanned.
     */
    val isComplete: Boolean
        get() = scanningStatus == ScanningStatus.DocumentScanned
}
