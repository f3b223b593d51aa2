package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.data.IdDocumentType
import com.belritra.datacapture.id.data.SupportedSides

/**
 * Class which represents settings of [IdCapture] which are responsible for ID documents.
 *
 * @property supportedDocuments list of [IdDocumentType] which are supported by [IdCapture]
 * @property shouldPassFaceImageToResults whether the face image should be passed to results
 * @property supportedSides [SupportedSides] which are supported by [IdCapture]
 */
data class IdCaptureDocumentSettings(
    val supportedDocuments: List<IdDocumentType>,
    val shouldPassFaceImageToResults: Boolean = true,
    val supportedSides: SupportedSides = SupportedSides.FRONT_ONLY
)
