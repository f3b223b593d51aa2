/*
 * Defines a fixed set of scanning types, each pairing a document type with the helper text shown
 * while scanning. A two-level map picks the type from a scanning mode and then a side. Only the US
 * driver licence, ID and ID with barcode modes have entries, so a lookup for any other mode
 * returns null. DrivingLicense, USMilitaryId and PassportVisa appear in no map entry.
 */
package com.belritra.demoapp.modes.idscanning.data

import androidx.annotation.StringRes
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.idscanning.domain.IdDocumentType
import com.belritra.demoapp.modes.idscanning.domain.IdScanningSide

/**
 * The private constructor means only the objects nested below can be instances.
 */
sealed class IdScanningType private constructor(
    val documentType: IdDocumentType,
    @StringRes val helperTextResId: Int,
) {
    /**
     * DrivingLicense and USDLFront share the same front-side helper text but carry different
     * document types.
     */
    object DrivingLicense : IdScanningType(IdDocumentType.DriverLicense, R.string.scanning_id_helper_text_dl_front_side_text)

    object USDLBack : IdScanningType(IdDocumentType.UsDrivingLicense.Barcode, R.string.scanning_id_helper_text_dl_back_side_text)

    object USDLFront : IdScanningType(IdDocumentType.UsDrivingLicense.Front, R.string.scanning_id_helper_text_dl_front_side_text)

    /**
     * Each FrontAndBack variant reuses its mode's Front document type and differs from Front only
     * in the align-front helper text.
     */
    object USDLFrontBack : IdScanningType(IdDocumentType.UsDrivingLicense.Front, R.string.scanning_id_helper_text_align_front)

    object USMilitaryId : IdScanningType(IdDocumentType.UsUniformedServices, R.string.scanning_id_helper_text_military_id_back_side_text)

    object PassportVisa : IdScanningType(IdDocumentType.Passport, R.string.scanning_id_helper_text_passport_text)

    object IdBack : IdScanningType(IdDocumentType.Id.Mrz, R.string.scanning_id_helper_text_id_back_side_text)

    object IdFront : IdScanningType(IdDocumentType.Id.Front, R.string.scanning_id_helper_text_id_front_side_text)

    object IdFrontBack : IdScanningType(IdDocumentType.Id.Front, R.string.scanning_id_helper_text_align_front)

    object IdWithBarcodeBack : IdScanningType(
        IdDocumentType.IdWithBarcode.Barcode, R.string.scanning_id_helper_text_id_with_barcode_back_side_text
    )

    object IdWithBarcodeFront : IdScanningType(
        IdDocumentType.IdWithBarcode.Front, R.string.scanning_id_helper_text_id_with_barcode_front_side_text
    )

    object IdWithBarcodeFrontBack : IdScanningType(IdDocumentType.IdWithBarcode.Front, R.string.scanning_id_helper_text_align_front)

    companion object {
        /**
         * Maps each scanning mode and document side to its scanning type instance.
         */
        val SCANNING_MODE_TO_SIDE_TO_INSTANCE_MAP = mapOf(
            IdScanningMode.US_DRIVER_LICENSE to mapOf(
                IdScanningSide.Back to USDLBack,
                IdScanningSide.Front to USDLFront,
                IdScanningSide.FrontAndBack to USDLFrontBack,
            ),
            IdScanningMode.ID to mapOf(
                IdScanningSide.Back to IdBack,
                IdScanningSide.Front to IdFront,
                IdScanningSide.FrontAndBack to IdFrontBack,
            ),
            IdScanningMode.ID_WITH_BARCODE to mapOf(
                IdScanningSide.Back to IdWithBarcodeBack,
                IdScanningSide.Front to IdWithBarcodeFront,
                IdScanningSide.FrontAndBack to IdWithBarcodeFrontBack,
            )
        )
    }
}
