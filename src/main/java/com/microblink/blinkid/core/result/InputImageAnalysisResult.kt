package com.microblink.blinkid.core.result

import com.microblink.blinkid.core.result.classinfo.DocumentClassInfo
import com.microblink.core.geometry.Quadrilateral
import com.microblink.core.result.ImageAnalysisDetectionStatus
import com.microblink.core.result.ImageAnalysisLightingStatus
import com.microblink.core.result.ScanningSide
import com.microblink.core.session.DetectionStatus
import kotlinx.serialization.Serializable

/**
 * Contains results of the document image analysis.
 */
@Serializable
data class InputImageAnalysisResult(
    /**
     * Processing status of the input image that is being analyzed.
     */
    val processingStatus: ProcessingStatus,

    /**
     * Collected list of missing mandatory fields on the document.
     *
     * If all mandatory fields are successfully recognized (list of [extractedFields])
     * this array will be empty.
     */
    val missingMandatoryFields: Array<FieldType>,

    /**
     * Collected list of fields that are recognized and available for further processing.
     */
    val extractedFields: Array<FieldType>,

    /**
     * Collected list of fields that contain invalid characters.
     */
    val invalidCharacterFields: Array<FieldType>,

    /**
     * If specified document class information fields and field results do not nicely match
     * this field will represent all field results that are not expected for specified document
     * class.
     */
    val extraPresentFields: Array<FieldType>,

    /**
     * Collected list of images that are requested but recognizer failed to extract them from
     * document.
     *
     * For example, if the face image is requested for document but face part is cut from document.
     */
    val imageExtractionFailures: Array<ImageExtractionType>,

    /**
     * Scanning side of the input image.
     */
    val scanningSide: ScanningSide,

    /**
     * Document detection status of the input image that is being analyzed
     */
    val documentDetectionStatus: DetectionStatus,

    /**
     * Document location in image
     */
    val documentLocation: Quadrilateral?,

    /**
     * Document class information of the input image that is being analyzed
     */
    val documentClassInfo: DocumentClassInfo,

    /**
     * Information about image blur
     */
    val blurDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Information about image glare
     */
    val glareDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Document image color content status
     */
    val documentColorStatus: DocumentImageColorStatus,

    /**
     * Information on whether document image contains Moire
     */
    val documentMoireStatus: ImageAnalysisDetectionStatus,

    /**
     * Information on whether document image contains face image
     */
    val faceDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Information on whether document image contains MRZ zone or not
     */
    val mrzDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Information on whether document image contains barcode or not
     */
    val barcodeDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Information on whether document image contains RealID features.
     */
    val realIDDetectionStatus: ImageAnalysisDetectionStatus,

    /**
     * Information about image lighting.
     */
    val documentLightingStatus: ImageAnalysisLightingStatus,

    /**
     * Information on whether document image is occluded by hand or not
     */
    val documentHandOcclusionStatus: ImageAnalysisDetectionStatus,

    /**
     * Document image approximated orientation.
     */
    val documentOrientation: DocumentOrientation,

    /**
     * Document image approximated rotation.
     */
    val documentRotation: DocumentRotation
)
