// Stand-in for BlinkID's result enums and small result types that the present BlinkID result
// classes and the VIZ backend name; written from those callers, only the members they use.
package com.microblink.blinkid.core.result

/** Alphabet of a read string; StringResult indexes its values by this ordinal. */
enum class AlphabetType { Latin }

/** How far a scanning session has got with the document. */
enum class ScanningStatus { SideScanned, DocumentScanned }

/** Outcome of processing one input image. */
enum class ProcessingStatus { DetectionFailed, ScanningWrongSide }

/** Recognition mode a scanning result came from. */
enum class RecognitionMode { None }

/** Types the image analysis result carries but no caller reads. */
enum class ImageExtractionType
enum class DocumentImageColorStatus
enum class DocumentOrientation
enum class DocumentRotation

/** Data-match verdicts, for the whole document and for one field. */
enum class DataMatchState { NotPerformed, Failed, Success }
enum class DataMatchFieldType { DateOfBirth, DateOfExpiry, DocumentNumber }
class DataMatchFieldState(val fieldType: DataMatchFieldType, val state: DataMatchState)
