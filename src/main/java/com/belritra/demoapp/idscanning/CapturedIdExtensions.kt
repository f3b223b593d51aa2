/*
 * Decides two things about a captured ID. The first is whether it counts as an AAMVA document: an
 * ID card or driver license from the US or Canada, unless the visual zone or the barcode reports
 * British Columbia. The second is whether the front-only capture can still go on to the back side.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.CapturedSides
import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion

private const val BRITISH_COLUMBIA_ISO_CODE = "BC"

private val aamvaDocumentTypes = listOf(
    IdCaptureDocumentType.ID_CARD,
    IdCaptureDocumentType.DRIVER_LICENSE
)

fun CapturedId.isAamvaDocument(): Boolean {
    // A null document gives a null type, which is not in the list, so the result is false; a null
    // viz or barcode compares as not equal to "BC" and does not exclude the ID.
    return document?.documentType in aamvaDocumentTypes
        && issuingCountry in aamvaCountries
        && viz?.issuingJurisdictionIso != BRITISH_COLUMBIA_ISO_CODE
        && barcode?.issuingJurisdictionIso != BRITISH_COLUMBIA_ISO_CODE
}

fun getAamvaDocumentTypes(): List<IdCaptureDocumentType> {
    return aamvaDocumentTypes
}

fun CapturedId.canScanBackSide(): Boolean {
    // "== true" makes a missing viz count as unsupported.
    return viz?.isBackSideCaptureSupported == true
        && viz?.capturedSides == CapturedSides.FRONT_ONLY
        && !isVisaIcao
        && !isPassport
}

private val aamvaCountries = listOf(
    IdCaptureRegion.US,
    IdCaptureRegion.CANADA
)
