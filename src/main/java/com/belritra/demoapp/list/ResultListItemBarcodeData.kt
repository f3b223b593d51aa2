/*
 * A list row for scanned barcode data that adds a title and subtitle and passes every other value
 * to ResultListItemData.
 */
package com.belritra.demoapp.list

class ResultListItemBarcodeData(
    identifier: String,
    canCopyToClipboard: Boolean,
    canDelete: Boolean,
    val title: String,
    val subtitle: String,
    amount: Int,
    extraFields: List<Pair<String, String>>,
    stringForClipboard: String,
) : ResultListItemData(
    identifier,
    canCopyToClipboard,
    canDelete,
    amount,
    extraFields,
    stringForClipboard
)
