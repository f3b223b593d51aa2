package com.microblink.blinkid.core.result

import com.microblink.blinkid.core.result.barcode.BarcodeResult
import com.microblink.blinkid.core.result.mrz.MrzResult
import com.microblink.blinkid.core.result.viz.VizResult
import com.microblink.core.result.CroppedImageResult
import com.microblink.core.result.DetailedCroppedImageResult
import com.microblink.core.result.InputImageResult

/**
 * Represents a result of a scanning session containing results from all scanned elements from a
 * single side of a document.
 *
 * Some elements might not be present in one result if they wasn't decoded on that side or the
 * document does not contain that specific element
 */
data class SingleSideScanningResult(

    /**
     * OCR result in the visual inspection zone of the document.
     */
    val viz: VizResult?,

    /**
     * Data extracted from MRZ on the document.
     */
    val mrz: MrzResult?,

    /**
     * Data decoded from barcode on the document.
     */
    val barcode: BarcodeResult?,

    /**
     * Input image of the current scanning side.
     */
    val inputImage: InputImageResult?,

    /**
     * Barcode input image of the current scanning side.
     */
    val barcodeInputImage: InputImageResult?,

    /**
     * Cropped document image in [CroppedImageResult] format.
     */
    val documentImage: CroppedImageResult?,

    /**
     * Cropped face image from document.
     */
    val faceImage: DetailedCroppedImageResult?,

    /**
     * Cropped signature image from document.
     */
    val signatureImage: DetailedCroppedImageResult?

) {
    /**
     * The factory and all native getters share one session pointer; each getter extracts a single
     * element from it.
     */
    companion object {

        /**
         * Creates a SingleSideScanningResult from the provided pointer.
         *
         * @param nativeSession The pointer to the native Session object.
         * @return SingleSideScanningResult object built from the native result.
         */
        internal fun fromSingleSideScanningResultPointer(
            nativeSession: Long
        ): SingleSideScanningResult {
            // A zero pointer means the element was not found on this side. It becomes null instead
            // of being passed to the element's factory.
            val vizPointer = nativeGetVizResult(nativeSession)
            val viz = if (vizPointer == 0L) null else VizResult.fromVizResultPointer(vizPointer)

            val mrzPointer = nativeGetMrzResult(nativeSession)
            val mrz = if (mrzPointer == 0L) null else MrzResult.fromMrzResultPointer(mrzPointer)

            val barcodePointer = nativeGetBarcodeResult(nativeSession)
            val barcode = if (barcodePointer == 0L) null else BarcodeResult.fromBarcodeResultPointer(barcodePointer)

            // Both input images use the same factory and type; only the native getter differs.
            val inputImagePointer = nativeGetInputImage(nativeSession)
            val inputImage = if (inputImagePointer == 0L) null else InputImageResult.createFromNativePointer(inputImagePointer)

            val barcodeInputImagePointer = nativeGetBarcodeInputImage(nativeSession)
            val barcodeInputImage = if (barcodeInputImagePointer == 0L) null else InputImageResult.createFromNativePointer(barcodeInputImagePointer)

            val documentImagePointer = nativeGetDocumentImage(nativeSession)
            val documentImage = if (documentImagePointer == 0L) null else CroppedImageResult.createFromNativePointer(documentImagePointer)

            // Face and signature images share the DetailedCroppedImageResult type, so swapping
            // their getters would still compile.
            val faceImagePointer = nativeGetFaceImage(nativeSession)
            val faceImage = if (faceImagePointer == 0L) null else DetailedCroppedImageResult.createFromNativePointer(faceImagePointer)

            val signatureImagePointer = nativeGetSignatureImage(nativeSession)
            val signatureImage = if (signatureImagePointer == 0L) null else DetailedCroppedImageResult.createFromNativePointer(signatureImagePointer)

            // Arguments are positional. Two pairs share a type (the two input images, face and
            // signature), so a wrong order here compiles but mislabels images.
            return SingleSideScanningResult(
                viz,
                mrz,
                barcode,
                inputImage,
                barcodeInputImage,
                documentImage,
                faceImage,
                signatureImage
            )
        }

        /**
         * Each getter returns a native pointer, with zero meaning the element is absent.
         */
        private external fun nativeGetVizResult(nativePointer: Long): Long

        private external fun nativeGetMrzResult(nativePointer: Long): Long

        private external fun nativeGetBarcodeResult(nativePointer: Long): Long

        private external fun nativeGetInputImage(nativePointer: Long): Long

        private external fun nativeGetBarcodeInputImage(nativePointer: Long): Long

        private external fun nativeGetDocumentImage(nativePointer: Long): Long

        private external fun nativeGetFaceImage(nativePointer: Long): Long

        private external fun nativeGetSignatureImage(nativePointer: Long): Long
    }
}
