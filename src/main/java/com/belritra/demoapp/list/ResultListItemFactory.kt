/*
 * Turns scan results of several kinds (a single barcode, a list of label fields, a receipt, or an
 * existing list item) into ResultListItem rows for the result list. createResultListItem is the
 * only public entry point. It checks the runtime type of the content and hands it to one private
 * builder per kind. Every builder produces a row title and value pairs as extraFields, plus the
 * text to copy to the clipboard. BarcodeParserHelper supplies the parsed rows, and
 * ResourceResolver supplies the localized titles, including the one used to find symbol-count
 * rows.
 */
package com.belritra.demoapp.list

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ReceiptScanningResult
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.R
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.api.helpers.symbologyName
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.isValid

class ResultListItemFactory(
    private val parserHelper: BarcodeParserHelper,
    private val resourceResolver: ResourceResolver
) {

    private companion object {
        const val SYMBOLOGY_NAME_PREFIX_GS1 = "GS1_"
        const val VIN_FIELD_NAME_BARCODE = "barcode"
        const val VIN_FIELD_NAME_TEXT = "text"
        const val NOT_AVAILABLE = "N/A"
    }

    fun createResultListItem(
        identifier: String,
        content: Any,
        amount: Int,
        includeSymbolCount: Boolean,
        parserDataFormatForLabel: ParserDataFormat?
    ): ResultListItem {
        // Dispatch is by runtime type. Any type not handled below throws IllegalStateException
        // instead of returning a placeholder row.
        return when (content) {
            is ResultListItemData -> {
                // An item that is already built is not rebuilt. Only its row titled with the
                // localized symbol-count string is removed, and amount and includeSymbolCount are
                // ignored for this branch.
                val fields = content.extraFields.toMutableList().apply {
                    removeIf { it.first == resourceResolver.getString(R.string.scan_fragment_symbol_count) }
                }
                content.copy(extraFields = fields)
            }
            is Barcode -> {
                createResultListBarcodeItem(
                    identifier,
                    content,
                    amount,
                    includeSymbolCount
                )
            }

            is List<*> -> {
                // Only the first element is inspected before the whole list is cast to
                // List<LabelField>. An empty list fails on this index lookup rather than reaching
                // the error branch.
                when (content[0]) {
                    is LabelField -> {
                        createResultListFieldListItem(
                            identifier,
                            content as List<LabelField>,
                            parserDataFormatForLabel
                        )
                    }
                    else -> throw IllegalStateException("Type not supported")
                }
            }
            is ReceiptScanningResult -> {
                createResultListReceiptItem(identifier, content)
            }
            else -> throw IllegalStateException("Type not supported")
        }
    }

    private fun createResultListBarcodeItem(
        identifier: String,
        content: Barcode,
        amount: Int,
        includeSymbolCount: Boolean
    ) = ResultListItemBarcodeData(
        identifier,
        canCopyToClipboard = true,
        canDelete = true,
        title = getDataWithAddon(content),
        subtitle = getSymbologyText(content),
        amount = amount,
        extraFields = extraFieldsForBarcode(content, includeSymbolCount),
        stringForClipboard = content.printableData(),
    )

    private fun getDataWithAddon(barcode: Barcode): String {
        // For EAN13_UPCA with a non-blank add-on, the two parts are joined with a hyphen, so data
        // 012345678905 and add-on 12 give 012345678905-12.
        return if (barcode.symbology == Symbology.EAN13_UPCA &&
            !barcode.addOnData.isNullOrBlank()
        ) {
            "${barcode.printableData()}-${barcode.addOnData}"
        } else {
            barcode.printableData()
        }
    }

    private fun getSymbologyText(barcode: Barcode): String {
        // A composite flag that isValid accepts replaces the symbology name entirely. Otherwise
        // GS1 data carriers get the GS1_ prefix in front of symbologyName.
        return if (barcode.compositeFlag.isValid())
            barcode.compositeFlag.name
        else
            "${if (barcode.isGs1DataCarrier) SYMBOLOGY_NAME_PREFIX_GS1 else ""}" +
                    barcode.symbologyName
    }

    private fun extraFieldsForBarcode(
        content: Barcode,
        includeSymbolCount: Boolean
    ): List<Pair<String, String>> {
        // Each parser result becomes a pair of title and data. Whether a symbol-count row is
        // included is left to the helper.
        return parserHelper.getExtraFields(content, includeSymbolCount)
            .map { result ->
                result.title to result.data
            }
    }

    private fun createResultListFieldListItem(
        identifier: String,
        content: List<LabelField>,
        parserDataFormatForLabel: ParserDataFormat?
    ): ResultListItem {
        return ResultListItemFieldListData(
            identifier = identifier,
            canDelete = false,
            canCopyToClipboard = true,
            extraFields = extraFieldsForLabel(content, parserDataFormatForLabel),
            stringForClipboard = content.joinToString(separator = "\n") {
                "${it.name}: ${it.content()}"
            }
        )
    }

    private fun extraFieldsForLabel(
        content: List<LabelField>,
        parserDataFormatForLabel: ParserDataFormat?
    ): List<Pair<String, String>> {
        return preprocessLabelContent(
            content = content,
            parserDataFormatForLabel = parserDataFormatForLabel
        ).flatMap { field ->
            if (parserDataFormatForLabel != null) {
                // The text is tried only when barcode data is null. A barcode whose parse returns
                // an empty list contributes no rows and does not fall back to the text. A field
                // with neither value gives the literal string null.
                field.barcode?.data?.let { extraFieldsForText(it, parserDataFormatForLabel) } ?: field.text?.let {
                    extraFieldsForText(
                        it,
                        parserDataFormatForLabel
                    )
                } ?: listOf(field.name to "null")
            } else {
                // Without a parser format, each field yields exactly one raw row, preferring
                // barcode data over text.
                listOf(field.name to (field.barcode?.data ?: field.text ?: "null"))
            }
        }
    }

    // For VIN labels, the text field is dropped when a barcode field is present as well.
    private fun preprocessLabelContent(
        content: List<LabelField>,
        parserDataFormatForLabel: ParserDataFormat?
    ): List<LabelField> {
        if (parserDataFormatForLabel != ParserDataFormat.VIN) {
            return content
        }

        // Both field names must be present. With only barcode or only text, the list is returned
        // unchanged, so a VIN from text alone still gets parsed.
        val isBarcodeVinField: Boolean = content.any { it.name == VIN_FIELD_NAME_BARCODE }
        val isTextVinField: Boolean = content.any { it.name == VIN_FIELD_NAME_TEXT }

        if (!isBarcodeVinField || !isTextVinField) {
            return content
        }

        // Every field named text is removed, so [barcode, text] becomes [barcode].
        return content.toMutableList().apply { removeIf { it.name == VIN_FIELD_NAME_TEXT } }.toList()
    }

    private fun extraFieldsForText(
        text: String,
        parserDataFormatForLabel: ParserDataFormat
    ): List<Pair<String, String>> {
        return parserHelper.parseText(text, parserDataFormatForLabel)
            .map { result ->
                result.title to result.data
            }
    }

    /**
     * This uses the same barcode-then-text-then-null fallback as the unparsed rows, and it feeds
     * the clipboard text.
     */
    private fun LabelField.content(): String {
        return barcode?.data ?: text ?: "null"
    }

    private fun extraFieldsForReceipt(content: ReceiptScanningResult): List<Pair<String, String>> {
        // Rows are always added in this order: store, address, date, time, the item count and
        // items if there are any, then subtotal, tax and total. Missing values show as N/A.
        val valueList = mutableListOf<Pair<String, String>>()

        with(content) {
            valueList.add(
                resourceResolver.getString(R.string.receipt_field_store_name) to storeName.format()
            )
            valueList.add(
                resourceResolver.getString(R.string.receipt_field_store_address) to
                        storeAddress.format()
            )
            valueList.add(resourceResolver.getString(R.string.receipt_field_date) to date.format())
            valueList.add(resourceResolver.getString(R.string.receipt_field_time) to time.format())
            if (lineItems.isNotEmpty()) {
                valueList.add(
                    resourceResolver
                        .getString(R.string.receipt_field_number_of_items) to lineItems.size.toString()
                )
                for (lineItem in lineItems) {
                    // A line item reads as total followed by (unit price x quantity) or (unit
                    // price x quantity - discount). Without a unit price, only the total and a
                    // trailing space remain.
                    val discountInfo = if (lineItem.unitPrice == null) {
                        ""
                    } else {
                        if (lineItem.discount == null) {
                            "(${lineItem.unitPrice?.format()} x ${lineItem.quantity})"
                        } else {
                            "(${lineItem.unitPrice?.format()} x ${lineItem.quantity} " +
                                    "- " +
                                    "${lineItem.discount?.format()})"
                        }
                    }
                    valueList.add(
                        lineItem.name.toString() to
                                "${(lineItem.totalPrice?.format() ?: NOT_AVAILABLE)} $discountInfo"
                    )
                }
            }
            valueList.add(
                resourceResolver.getString(R.string.receipt_field_subtotal) to
                        paymentPreTaxTotal.format()
            )
            valueList.add(resourceResolver.getString(R.string.receipt_field_tax) to paymentTax.format())
            valueList.add(
                resourceResolver.getString(R.string.receipt_field_total) to paymentTotal.format()
            )
        }

        return valueList
    }

    private fun createResultListReceiptItem(
        identifier: String,
        content: ReceiptScanningResult
    ): ResultListItem {
        val extraFieldsForReceipt: List<Pair<String, String>> =
            extraFieldsForReceipt(content = content)

        // The clipboard text repeats the displayed rows as title: value lines joined by newlines,
        // so the two always match.
        return ResultListItemFieldListData(
            identifier = identifier,
            canDelete = false,
            canCopyToClipboard = true,
            extraFields = extraFieldsForReceipt,
            stringForClipboard = extraFieldsForReceipt.joinToString(separator = "\n") {
                "${it.first}: ${it.second}"
            }
        )
    }

    /**
     * These member extensions are usable only where the factory is the receiver, which is the case
     * here inside with(content).
     */
    fun String?.format(): String {
        return this ?: NOT_AVAILABLE
    }

    fun Float?.format(): String {
        // Two decimals are used, for example 3.5 becomes 3.50, with the separator taken from the
        // default locale.
        return this?.let { "%.2f".format(it) } ?: NOT_AVAILABLE
    }
}
