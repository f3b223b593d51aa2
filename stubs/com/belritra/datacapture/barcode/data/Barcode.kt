// Stand-in for the capture SDK's barcode data types: Symbology (with the ZXing format each maps to; those ZXing
// can't read map to none and are never found), its description, composite types, the recognized Barcode and a
// Cluster of barcodes found together (BarcodeCount).
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.google.zxing.BarcodeFormat

enum class Symbology(val readableName: String, internal val formats: Set<BarcodeFormat>, internal val is2d: Boolean = false) {
    EAN13_UPCA("EAN-13/UPC-A", setOf(BarcodeFormat.EAN_13, BarcodeFormat.UPC_A)),
    UPCE("UPC-E", setOf(BarcodeFormat.UPC_E)),
    EAN8("EAN-8", setOf(BarcodeFormat.EAN_8)),
    CODE39("Code 39", setOf(BarcodeFormat.CODE_39)),
    CODE93("Code 93", setOf(BarcodeFormat.CODE_93)),
    CODE128("Code 128", setOf(BarcodeFormat.CODE_128)),
    CODE11("Code 11", setOf()),
    CODE25("Code 25", setOf()),
    CODE32("Code 32", setOf()),
    CODABAR("Codabar", setOf(BarcodeFormat.CODABAR)),
    INTERLEAVED_TWO_OF_FIVE("Interleaved 2 of 5", setOf(BarcodeFormat.ITF)),
    IATA_TWO_OF_FIVE("IATA 2 of 5", setOf()),
    MATRIX_TWO_OF_FIVE("Matrix 2 of 5", setOf()),
    MSI_PLESSEY("MSI Plessey", setOf()),
    GS1_DATABAR("GS1 DataBar 14", setOf(BarcodeFormat.RSS_14)),
    GS1_DATABAR_EXPANDED("GS1 DataBar Expanded", setOf(BarcodeFormat.RSS_EXPANDED)),
    GS1_DATABAR_LIMITED("GS1 DataBar Limited", setOf()),
    QR("QR Code", setOf(BarcodeFormat.QR_CODE), true),
    MICRO_QR("Micro QR", setOf(), true),
    DATA_MATRIX("Data Matrix", setOf(BarcodeFormat.DATA_MATRIX), true),
    AZTEC("Aztec", setOf(BarcodeFormat.AZTEC), true),
    MAXI_CODE("MaxiCode", setOf(BarcodeFormat.MAXICODE), true),
    DOT_CODE("DotCode", setOf(), true),
    PDF417("PDF417", setOf(BarcodeFormat.PDF_417), true),
    MICRO_PDF417("MicroPDF417", setOf(), true),
    KIX("KIX", setOf()),
    ROYAL_MAIL_4STATE("Royal Mail 4-State", setOf()),
    LAPA4SC("LA Poste A4SC", setOf()),
    USPS_INTELLIGENT_MAIL("USPS Intelligent Mail", setOf()),
    UPU4STATE("UPU 4-State", setOf()),
    AUSTRALIANPOST("Australia Post 4-State", setOf());

    companion object {
        internal fun of(format: BarcodeFormat): Symbology = values().first { format in it.formats }
    }
}

class SymbologyDescription private constructor(val symbology: Symbology) {
    val readableName: String
        get() = symbology.readableName

    companion object {
        @JvmStatic
        fun create(symbology: Symbology) = SymbologyDescription(symbology)
    }
}

enum class CompositeType { A, B, C }

enum class CompositeFlag { NONE, UNKNOWN, GS1_TYPE_A, GS1_TYPE_B, GS1_TYPE_C }

/** Where, by IANA charset name, a range of a barcode's raw bytes is encoded. */
class EncodingRange(val ianaName: String, val startIndex: Int, val endIndex: Int)

class Barcode internal constructor(
    val symbology: Symbology,
    val data: String?,
    val rawData: ByteArray,
    val location: Quadrilateral,
    val addOnData: String?,
    val isGs1DataCarrier: Boolean,
    val isColorInverted: Boolean
) {
    val encodingRanges = listOf(EncodingRange("UTF-8", 0, rawData.size))
    val compositeFlag = CompositeFlag.NONE
    val compositeData: String? = null

    /** Characters of a 1D code; -1 for 2D codes. */
    val symbolCount: Int = if (symbology.is2d) -1 else data?.length ?: -1

    /** Identifies the code by its content: the same symbology, data and add-on give the same value. */
    val _uniqueHash: String = "${symbology.name}-%08x".format(listOf(data, addOnData, rawData.toList()).hashCode())
}

/** Barcodes that lie together in a frame, counted as one item (BarcodeCount's clustering). */
class Cluster internal constructor(val barcodes: List<Barcode>)

object Ean13UpcaClassification {
    /** A 13-digit EAN-13/UPC-A code with a leading 0 is a UPC-A code. */
    @JvmStatic
    fun isUpca(barcode: Barcode) =
        barcode.symbology == Symbology.EAN13_UPCA && barcode.data?.length == 13 && barcode.data.startsWith("0")
}
