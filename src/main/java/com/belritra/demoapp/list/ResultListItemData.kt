package com.belritra.demoapp.list

/**
 * Base class for a data item in scanned data list.
 */
sealed class ResultListItemData(
    identifier: String,
    canCopyToClipboard: Boolean,
    canDelete: Boolean,
    val amount: Int,
    val extraFields: List<Pair<String, String>>,
    val stringForClipboard: String
) : ResultListItem(
    identifier,
    canCopyToClipboard,
    canDelete
)
