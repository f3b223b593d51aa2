// Stand-in for BlinkID's scanning settings: the values a BlinkIdScanningSession hands to the
// engine, with the members that BlinkIdScanningSession reads and the VIZ backend sets. Plain
// defaults; the engine that would read them is absent.
package com.microblink.blinkid.core.settings

import com.microblink.blinkid.core.result.AlphabetType
import com.microblink.blinkid.core.result.FieldType
import com.microblink.blinkid.core.result.classinfo.Country
import com.microblink.blinkid.core.result.classinfo.Region
import com.microblink.blinkid.core.result.classinfo.Type
import com.microblink.core.settings.AnonymizationMode
import com.microblink.core.settings.DetectionLevel

data class ScanningSettings(
    val blurDetectionLevel: DetectionLevel = DetectionLevel.Mid,
    val glareDetectionLevel: DetectionLevel = DetectionLevel.Mid,
    val tiltDetectionLevel: DetectionLevel = DetectionLevel.Mid,
    val anonymizationMode: AnonymizationMode = AnonymizationMode.FullResult,
    val skipImagesWithBlur: Boolean = true,
    val skipImagesWithGlare: Boolean = true,
    val skipImagesWithInadequateLightingConditions: Boolean = true,
    val skipImagesOccludedByHand: Boolean = true,
    val combineResultsFromMultipleInputImages: Boolean = true,
    val enableBarcodeScanOnly: Boolean = false,
    val returnInputImages: Boolean = false,
    val scanCroppedDocumentImage: Boolean = false,
    val enableCharacterValidation: Boolean = true,
    val scanUnsupportedBack: Boolean = false,
    val allowUncertainFrontSideScan: Boolean = false,
    val scanPassportDataPageOnly: Boolean = true,
    val inputImageMargin: Float = 0f,
    val maxAllowedMismatchesPerField: Int = 0,
    val recognitionModeFilter: RecognitionModeFilter = RecognitionModeFilter(),
    val croppedImageSettings: CroppedImageSettings = CroppedImageSettings(),
    val customDocumentRules: List<DocumentRules> = emptyList(),
    val customDocumentAnonymizationSettings: List<DocumentAnonymizationSettings> = emptyList(),
)

/** Which kinds of document the engine may recognise. */
data class RecognitionModeFilter(
    val enableMrzId: Boolean = true,
    val enableMrzVisa: Boolean = true,
    val enableMrzPassport: Boolean = true,
    val enablePhotoId: Boolean = true,
    val enableBarcodeId: Boolean = true,
    val enableFullDocumentRecognition: Boolean = true,
)

/** Which cropped images a result carries, and how they are cut. */
data class CroppedImageSettings(
    val dotsPerInch: Int = 250,
    val extensionFactor: Float = 0f,
    val returnDocumentImage: Boolean = false,
    val returnFaceImage: Boolean = false,
    val returnSignatureImage: Boolean = false,
)

/** Documents a rule or an anonymization setting applies to; null matches any. */
data class DocumentFilter(val country: Country? = null, val region: Region? = null, val type: Type? = null)

data class DetailedFieldType(val fieldType: FieldType, val alphabetType: AlphabetType)

data class DocumentRules(val documentFilter: DocumentFilter, val fields: List<DetailedFieldType>)

data class DocumentNumberAnonymizationSettings(val prefixDigitsVisible: Int = 0, val suffixDigitsVisible: Int = 0)

data class DocumentAnonymizationSettings(
    val documentFilter: DocumentFilter,
    val fields: List<FieldType>,
    val documentNumberAnonymizationSettings: DocumentNumberAnonymizationSettings? = null,
)
