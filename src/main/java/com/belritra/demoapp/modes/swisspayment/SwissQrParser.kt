/*
 * Turns a scanned Swiss QR payload into one record of display-ready strings. The base DataParser
 * is given the SWISS_QR format and a "minimalVersion" option of 100. parse gets a field map from
 * the base class and reads single values by slash-path keys from the companion object. Private
 * helpers join address parts and the amount into formatted strings. Every value lands in a
 * SwissQrData whose fields are all strings.
 */
package com.belritra.demoapp.modes.swisspayment

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.modes.DataParser

/**
 * The options map is passed to the base constructor unchanged; this class never reads it again.
 */
class SwissQrParser(dataCaptureContext: DataCaptureContext) :
    DataParser<SwissQrParser.SwissQrData>(
        dataCaptureContext,
        ParserDataFormat.SWISS_QR,
        mapOf("minimalVersion" to 100)
    ) {

    /**
     * Each read is independent of the others, so their order is free. The reference read from the
     * RmtInf/Ref key is stored in the record's refNo field. The due date uses getDateFromMap with
     * no fallback argument, unlike the other single fields.
     */
    override fun parse(data: String): SwissQrData {
        val resultMap = getFieldMap(data)

        val account = resultMap.getFromMap(FIELD_ACCOUNT, "")
        val payee = resultMap.getFromMap(FIELD_PAYEE, "")
        val payeeAddress = getPayeeAddress(resultMap)
        val paymentAmount = getPaymentAmount(resultMap)
        val dueDate = resultMap.getDateFromMap(FIELD_DUE_DATE)
        val additionalInfo = resultMap.getFromMap(FIELD_ADDITIONAL_INFO, "")
        val finalPayee = resultMap.getFromMap(FIELD_FINAL_PAYEE, "")
        val finalPayeeAddress = getFinalPayeeAddress(resultMap)
        val payer = resultMap.getFromMap(FIELD_PAYER, "")
        val payerAddress = getPayerAddress(resultMap)
        val reference = resultMap.getFromMap(FIELD_REF_NO, "")

        // Arguments are positional and must follow the SwissQrData constructor order, since every
        // parameter is a String and a swap would still compile.
        return SwissQrData(
            account,
            payee,
            payeeAddress,
            paymentAmount,
            dueDate,
            additionalInfo,
            finalPayee,
            finalPayeeAddress,
            payer,
            payerAddress,
            reference
        )
    }

    /**
     * Builds three lines: street and number, then post code and town, then country. For example,
     * Musterstrasse, 7, 8000, Zurich and CH give "Musterstrasse 7\n8000 Zurich\nCH". The spaces
     * and line breaks are always added, whatever the parts hold.
     */
    private fun getPayeeAddress(result: Map<String, ParsedField>): String {
        val streetName: String = result.getFromMap(FIELD_PAYEE_ADDRESS_STREET_NAME, "")
        val buildingNumber: String = result.getFromMap(FIELD_PAYEE_ADDRESS_BUILDING_NUMBER, "")
        val postCode: String = result.getFromMap(FIELD_PAYEE_ADDRESS_POST_CODE, "")
        val town: String = result.getFromMap(FIELD_PAYEE_ADDRESS_TOWN, "")
        val country: String = result.getFromMap(FIELD_PAYEE_ADDRESS_COUNTRY, "")
        return "$streetName $buildingNumber\n$postCode $town\n$country"
    }

    /**
     * Same three-line layout as getPayeeAddress, read from the QRCH/UltmtCdtr keys.
     */
    private fun getFinalPayeeAddress(result: Map<String, ParsedField>): String {
        val streetName: String = result.getFromMap(FIELD_FINAL_PAYEE_ADDRESS_STREET_NAME, "")
        val buildingNumber: String = result.getFromMap(FIELD_FINAL_PAYEE_ADDRESS_BUILDING_NUMBER, "")
        val postCode: String = result.getFromMap(FIELD_FINAL_PAYEE_ADDRESS_POST_CODE, "")
        val town: String = result.getFromMap(FIELD_FINAL_PAYEE_ADDRESS_TOWN, "")
        val country: String = result.getFromMap(FIELD_FINAL_PAYEE_ADDRESS_COUNTRY, "")
        return "$streetName $buildingNumber\n$postCode $town\n$country"
    }

    /**
     * Currency comes first, then one space, then the amount, so CHF and 12.50 give "CHF 12.50".
     */
    private fun getPaymentAmount(result: Map<String, ParsedField>): String {
        val currency: String = result.getFromMap(FIELD_AMOUNT_CURRENCY, "")
        val amount: String = result.getFromMap(FIELD_AMOUNT, "")
        return "$currency $amount"
    }

    /**
     * Same three-line layout as getPayeeAddress, read from the QRCH/UltmtDbtr keys.
     */
    private fun getPayerAddress(result: Map<String, ParsedField>): String {
        val streetName: String = result.getFromMap(FIELD_PAYER_ADDRESS_STREET_NAME, "")
        val buildingNumber: String = result.getFromMap(FIELD_PAYER_ADDRESS_BUILDING_NUMBER, "")
        val postCode: String = result.getFromMap(FIELD_PAYER_ADDRESS_POST_CODE, "")
        val town: String = result.getFromMap(FIELD_PAYER_ADDRESS_TOWN, "")
        val country: String = result.getFromMap(FIELD_PAYER_ADDRESS_COUNTRY, "")
        return "$streetName $buildingNumber\n$postCode $town\n$country"
    }

    /**
     * Address fields hold the multi-line strings built by the helpers, and paymentAmount holds the
     * combined currency-and-amount text.
     */
    data class SwissQrData(
        val account: String,
        val payee: String,
        val payeeAddress: String,
        val paymentAmount: String,
        val dueDate: String,
        val additionalInfo: String,
        val finalPayee: String,
        val finalPayeeAddress: String,
        val payer: String,
        val payerAddress: String,
        val refNo: String,
    )

    /**
     * Path keys for the field map. The payee keys sit under QRCH/CdtrInf/Cdtr, the final payee
     * keys under QRCH/UltmtCdtr and the payer keys under QRCH/UltmtDbtr. Because of this, the
     * three address helpers differ only in these prefixes.
     */
    companion object {
        private const val FIELD_ACCOUNT = "QRCH/CdtrInf/IBAN"
        private const val FIELD_AMOUNT = "QRCH/CcyAmtDate/Amt"
        private const val FIELD_AMOUNT_CURRENCY = "QRCH/CcyAmtDate/Ccy"
        private const val FIELD_PAYEE = "QRCH/CdtrInf/Cdtr/Name"
        private const val FIELD_PAYEE_ADDRESS_STREET_NAME = "QRCH/CdtrInf/Cdtr/StrtNm"
        private const val FIELD_PAYEE_ADDRESS_BUILDING_NUMBER = "QRCH/CdtrInf/Cdtr/BldgNb"
        private const val FIELD_PAYEE_ADDRESS_POST_CODE = "QRCH/CdtrInf/Cdtr/PstCd"
        private const val FIELD_PAYEE_ADDRESS_TOWN = "QRCH/CdtrInf/Cdtr/TwnNm"
        private const val FIELD_PAYEE_ADDRESS_COUNTRY = "QRCH/CdtrInf/Cdtr/Ctry"
        private const val FIELD_FINAL_PAYEE = "QRCH/UltmtCdtr/Name"
        private const val FIELD_FINAL_PAYEE_ADDRESS_STREET_NAME = "QRCH/UltmtCdtr/StrtNm"
        private const val FIELD_FINAL_PAYEE_ADDRESS_BUILDING_NUMBER = "QRCH/UltmtCdtr/BldgNb"
        private const val FIELD_FINAL_PAYEE_ADDRESS_POST_CODE = "QRCH/UltmtCdtr/PstCd"
        private const val FIELD_FINAL_PAYEE_ADDRESS_TOWN = "QRCH/UltmtCdtr/TwnNm"
        private const val FIELD_FINAL_PAYEE_ADDRESS_COUNTRY = "QRCH/UltmtCdtr/Ctry"
        private const val FIELD_DUE_DATE = "QRCH/CcyAmtDate/ReqdExctnDt"
        private const val FIELD_REF_NO = "QRCH/RmtInf/Ref"
        private const val FIELD_ADDITIONAL_INFO = "QRCH/RmtInf/Ustrd"
        private const val FIELD_PAYER = "QRCH/UltmtDbtr/Name"
        private const val FIELD_PAYER_ADDRESS_STREET_NAME = "QRCH/UltmtDbtr/StrtNm"
        private const val FIELD_PAYER_ADDRESS_BUILDING_NUMBER = "QRCH/UltmtDbtr/BldgNb"
        private const val FIELD_PAYER_ADDRESS_POST_CODE = "QRCH/UltmtDbtr/PstCd"
        private const val FIELD_PAYER_ADDRESS_TOWN = "QRCH/UltmtDbtr/TwnNm"
        private const val FIELD_PAYER_ADDRESS_COUNTRY = "QRCH/UltmtDbtr/Ctry"
    }
}
