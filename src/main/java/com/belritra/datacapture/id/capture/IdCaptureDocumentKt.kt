/*
 * Converts document selections between the native form, which maps each region to a set of native
 * documents, and the public form, a flat list of IdCaptureDocument values. toPublicImpl reads a
 * native selection into the list, and toNativeImpl builds a native selection back from the list,
 * using toNativeDocument for each entry.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdCaptureDocumentType
import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.datacapture.id.internal.module.data.NativeDocument
import com.belritra.datacapture.id.internal.module.data.NativeDriverLicense
import com.belritra.datacapture.id.internal.module.data.NativeHealthInsuranceCard
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureDocumentsSelection
import com.belritra.datacapture.id.internal.module.data.NativeIdCard
import com.belritra.datacapture.id.internal.module.data.NativePassport
import com.belritra.datacapture.id.internal.module.data.NativeRegionSpecific
import com.belritra.datacapture.id.internal.module.data.NativeResidencePermit
import com.belritra.datacapture.id.internal.module.data.NativeVisaIcao
import com.belritra.datacapture.id.internal.module.data.NativeVisaLetter

import java.util.HashSet

@JvmSynthetic
internal fun NativeIdCaptureDocumentsSelection.toPublicImpl(): List<IdCaptureDocument> {
    // Each region entry yields one public document per native document in its set, and flatMap
    // joins them into one list, so a region with an empty set adds nothing.
    return getSelection().flatMap { (region, documents) ->
        documents.map { document ->
            when (document.type) {
                IdCaptureDocumentType.VISA_ICAO -> VisaIcao(region)
                IdCaptureDocumentType.DRIVER_LICENSE -> DriverLicense(region)
                IdCaptureDocumentType.RESIDENCE_PERMIT -> ResidencePermit(region)
                IdCaptureDocumentType.VISA_LETTER -> VisaLetter(region)
                IdCaptureDocumentType.ID_CARD -> IdCard(region)
                IdCaptureDocumentType.HEALTH_INSURANCE_CARD -> HealthInsuranceCard(region)
                IdCaptureDocumentType.REGION_SPECIFIC -> {
                    // The document is built from the native subtype alone, without the region;
                    // asRegionSpecific() must return non-null for this type, or the !! throws a
                    // NullPointerException.
                    RegionSpecific(document.asRegionSpecific()!!.subtype)
                }
                IdCaptureDocumentType.PASSPORT -> Passport(region)
            }
        }
    }
}

@JvmSynthetic
internal fun List<IdCaptureDocument>.toNativeImpl(): NativeIdCaptureDocumentsSelection {
    // Documents are grouped by their own region, e.g. [IdCard(A), Passport(A), IdCard(B)] gives A
    // to a set of two native documents and B to a set of one.
    val nativeSelection = hashMapOf<IdCaptureRegion, HashSet<NativeDocument>>()
    for (documentAndRegion in this) {
        val region = documentAndRegion.region
        // A region's set is created only on its first appearance, so later documents of that
        // region join the existing set.
        if (nativeSelection[region] == null) {
            nativeSelection[region] = hashSetOf()
        }
        nativeSelection[region]?.add(documentAndRegion.toNativeDocument())
    }
    return NativeIdCaptureDocumentsSelection.create(nativeSelection)
}

/**
 * The when has no else branch, so each new subtype of the sealed interface must get a case here
 * before this compiles.
 */
internal fun IdCaptureDocument.toNativeDocument(): NativeDocument = when (this) {
    is DriverLicense -> NativeDriverLicense.create().asDocument()
    is IdCard -> NativeIdCard.create().asDocument()
    is RegionSpecific -> NativeRegionSpecific.create(subtype).asDocument()
    is Passport -> NativePassport.create().asDocument()
    is VisaIcao -> NativeVisaIcao.create().asDocument()
    is HealthInsuranceCard -> NativeHealthInsuranceCard.create().asDocument()
    is ResidencePermit -> NativeResidencePermit.create().asDocument()
    is VisaLetter -> NativeVisaLetter.create().asDocument()
}
