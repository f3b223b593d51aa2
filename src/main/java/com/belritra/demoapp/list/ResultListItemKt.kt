/*
 * Gives every ResultListItem kind a copy function with optional overrides. Identifier and flags
 * default to the current values, and any nullable argument left null keeps the item's own value.
 */
package com.belritra.demoapp.list

/**
 * Because null means keep, this function cannot clear a value. Arguments a kind does not have,
 * such as subtitle for headers or title for field lists, are silently ignored.
 */
fun ResultListItem.copy(
    identifier: String = this.identifier,
    canCopyToClipboard: Boolean = this.canCopyToClipboard,
    canDelete: Boolean = this.canDelete,
    title: String? = null,
    subtitle: String? = null,
    amount: Int? = null,
    extraFields: List<Pair<String, String>>? = null,
    stringForClipboard: String? = null
): ResultListItem {
    // There is no else branch, so this compiles only if these three types cover every
    // ResultListItem. Field-list copies drop the amount argument, and their constructor resets it
    // to 1.
    return when(this) {
        is ResultListItemHeader -> ResultListItemHeader(
            identifier = identifier,
            canCopyToClipboard = canCopyToClipboard,
            canDelete = canDelete,
            title = title ?: this.title,
            amount = amount ?: this.amount,
        )
        is ResultListItemBarcodeData -> ResultListItemBarcodeData(
            identifier = identifier,
            canCopyToClipboard = canCopyToClipboard,
            canDelete = canDelete,
            title = title ?: this.title,
            subtitle = subtitle ?: this.subtitle,
            amount = amount ?: this.amount,
            extraFields = extraFields ?: this.extraFields,
            stringForClipboard = stringForClipboard ?: this.stringForClipboard
        )
        is ResultListItemFieldListData -> ResultListItemFieldListData(
            identifier = identifier,
            canCopyToClipboard = canCopyToClipboard,
            canDelete = canDelete,
            extraFields = extraFields ?: this.extraFields,
            stringForClipboard = stringForClipboard ?: this.stringForClipboard
        )
    }
}
