/*
 * Holds per-scan state shared across the flow: the selected document type, the last ScanState, and
 * the latest ScanResult in a state flow that starts as ScanResult.None. currentDocument must be
 * assigned before otherSideDocumentType or supportsFrontScanning is called, because reading an
 * unset lateinit property throws.
 */
package com.belritra.demoapp.modes.idscanning.domain

import com.belritra.demoapp.idscanning.ScanResult
import com.belritra.demoapp.modes.idscanning.data.ScanState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ScanningContext @Inject constructor() {

    lateinit var currentDocument: IdDocumentType

    /** Holds reference to the last scanning state. */
    var lastScanState: ScanState? = null

    val lastScanResult: ScanResult
        get() = _lastScanResult.value

    private val _lastScanResult: MutableStateFlow<ScanResult> = MutableStateFlow(ScanResult.None)

    /**
     * Maps each side object to its counterpart, e.g. Id.Front gives Id.Mrz and Id.Mrz gives
     * Id.Front; single-object types such as Passport fall to else and throw IllegalStateException.
     */
    fun otherSideDocumentType(): IdDocumentType = when (currentDocument) {
        IdDocumentType.UsDrivingLicense.Barcode -> IdDocumentType.UsDrivingLicense.Front
        IdDocumentType.UsDrivingLicense.Front -> IdDocumentType.UsDrivingLicense.Barcode
        IdDocumentType.IdWithBarcode.Barcode -> IdDocumentType.IdWithBarcode.Front
        IdDocumentType.IdWithBarcode.Front -> IdDocumentType.IdWithBarcode.Barcode
        IdDocumentType.Id.Front -> IdDocumentType.Id.Mrz
        IdDocumentType.Id.Mrz -> IdDocumentType.Id.Front
        else -> error("This document does not have other side to scan")
    }

    /** @return true if currently selected document supports front scanning. */
    fun supportsFrontScanning(): Boolean = currentDocument in frontScanningDocuments

    /**
     * Clears the last scanning state.
     */
    fun clearScanState() {
        lastScanState = null
    }

    fun updateLastScanResult(scanResult: ScanResult) {
        _lastScanResult.value = scanResult
    }

    private companion object {
        /**
         * Lists only the barcode or MRZ side of each two-sided document, so Front sides and
         * Passport yield false.
         */
        private val frontScanningDocuments: Array<IdDocumentType> = arrayOf(
            IdDocumentType.IdWithBarcode.Barcode,
            IdDocumentType.Id.Mrz,
            IdDocumentType.UsDrivingLicense.Barcode
        )
    }
}
