/*
 * Models each scannable document kind as a singleton implementing the sealed interface; two-sided
 * documents nest one implementing object per side, and their grouping objects do not implement it.
 */
package com.belritra.demoapp.modes.idscanning.domain

sealed interface IdDocumentType {

    // US Driving Licence
    object UsDrivingLicense {
        object Front : IdDocumentType
        object Barcode : IdDocumentType
    }

    object DriverLicense : IdDocumentType

    // US Uniformed Services Card
    object UsUniformedServices : IdDocumentType

    object Passport : IdDocumentType

    object Id {
        object Front : IdDocumentType

        object Mrz : IdDocumentType
    }

    object IdWithBarcode {
        object Front : IdDocumentType

        object Barcode : IdDocumentType
    }
}
