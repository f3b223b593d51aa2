/*
 * Keeps an in-memory count of uploads for each pair of full name and document type. It allows
 * another upload while that count is below maxUpload; for example, with maxUpload 2 the third
 * request for the same pair is refused. A null name is never counted and is always allowed.
 */
package com.belritra.demoapp.modes.idscanning.data

import com.belritra.datacapture.id.data.IdCaptureDocumentType

class ScanIdImageUploadValidationRepository(
    private val maxUpload: Int,
) {

    private val uploadedDocumentCounter = mutableMapOf<UploadedDocument, Int>()

    fun onDocumentUploaded(fullName: String?, documentType: IdCaptureDocumentType) {
        if (fullName != null) {
            uploadedDocumentCounter[UploadedDocument(fullName, documentType)] =
                (uploadedDocumentCounter[UploadedDocument(fullName, documentType)] ?: 0) + 1
        }
    }

    fun canUploadFor(fullName: String?, documentType: IdCaptureDocumentType): Boolean {
        if (fullName != null) {
            return (uploadedDocumentCounter[UploadedDocument(fullName, documentType)] ?: 0) < maxUpload
        }
        return true
    }

    /**
     * Data-class equality makes two uploads with the same name and type share one counter key.
     */
    private data class UploadedDocument(
        val fullName: String,
        val documentType: IdCaptureDocumentType,
    )
}
