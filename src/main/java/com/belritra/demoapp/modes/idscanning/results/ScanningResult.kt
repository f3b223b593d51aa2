/*
 * Turns a finished ScanState into the result model the results screen shows. That model holds the
 * document, the issuing country and jurisdiction, the face and cropped front and back images,
 * labelled text rows, the isAamvaDocument check, the verification results and the double-sided
 * flag. extractEntries builds the rows in a fixed order (name, birth, expiry, number, nationality)
 * and drops blank values, so an absent field leaves no empty row. Dates print with a day only when
 * the DateResult has one.
 */
package com.belritra.demoapp.modes.idscanning.results

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.data.IdSide
import com.belritra.demoapp.R
import com.belritra.demoapp.idscanning.ScanState
import com.belritra.demoapp.idscanning.isAamvaDocument
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResult

/**
 * doubleSidedDocument is passed through unchanged; everything else is read from captureId and
 * verificationResults of the receiver.
 */
fun ScanState.toScanningResult(doubleSidedDocument: Boolean): IdScanningResult {
    return IdScanningResult(
        captureId.document,
        captureId.issuingCountry,
        captureId.viz?.issuingJurisdiction,
        captureId.images.face,
        captureId.images.getCroppedDocument(IdSide.FRONT),
        captureId.images.getCroppedDocument(IdSide.BACK),
        extractEntries(captureId),
        captureId.isAamvaDocument(),
        verificationResults,
        doubleSidedDocument,
    )
}

@Suppress("ComplexMethod")
private fun extractEntries(capturedId: CapturedId): List<IdScanningResult.Entry> {
    val data = mutableListOf<IdScanningResult.Entry>()
    // Fall back to first and last name when no full name is available
    val fullName = capturedId.fullName?.takeIf { it.isNotBlank() }
        ?: "${capturedId.firstName} ${capturedId.lastName}".trim()
    addIfNotBlank(fullName, data, R.string.scanning_id_scanning_results_full_name)
    // A null date becomes an empty string, which addIfNotBlank then skips like any other blank
    // value.
    addIfNotBlank(capturedId.dateOfBirth?.toFormattedDate() ?: "", data, R.string.scanning_id_scanning_results_birth_date)
    addIfNotBlank(capturedId.dateOfExpiry?.toFormattedDate() ?: "", data, R.string.scanning_id_scanning_results_expiration_date)
    addIfNotBlank(capturedId.documentNumber ?: "", data, R.string.scanning_id_scanning_results_document_number)
    addIfNotBlank(capturedId.nationality ?: "", data, R.string.scanning_id_scanning_results_nationality)
    return data
}

/**
 * Rows keep insertion order, so the call order in extractEntries is the display order.
 */
private fun addIfNotBlank(value: String, list: MutableList<IdScanningResult.Entry>, labelId: Int) {
    if (value.isNotBlank()) {
        list.add(IdScanningResult.Entry(labelId, value))
    }
}

/**
 * Example: a date with day null uses the month-year pattern and prints like "Mar 2030" instead of
 * "01 Mar 2030".
 */
private fun DateResult.toFormattedDate(): String =
    (if (day != null) ResultDateFormat.dateFormat else ResultDateFormat.dateFormatWithoutDay).format(utcDate)
