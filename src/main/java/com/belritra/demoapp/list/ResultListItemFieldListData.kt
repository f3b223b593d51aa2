/*
 * Wraps ResultListItemData for label and receipt results, always fixing amount to 1 and leaving
 * out title and subtitle.
 */
package com.belritra.demoapp.list

class ResultListItemFieldListData (
    identifier: String,
    canCopyToClipboard: Boolean,
    canDelete: Boolean,
    extraFields: List<Pair<String, String>>,
    stringForClipboard: String
) : ResultListItemData(
        identifier,
        canCopyToClipboard,
        canDelete,
        extraFields = extraFields,
        stringForClipboard = stringForClipboard,
        amount = 1
    )
