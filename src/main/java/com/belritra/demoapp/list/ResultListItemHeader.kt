/*
 * A header row that adds only a title and an amount to the base item.
 */
package com.belritra.demoapp.list

class ResultListItemHeader(
    identifier: String,
    canCopyToClipboard: Boolean,
    canDelete: Boolean,
    val title: String,
    val amount: Int,
) : ResultListItem(
    identifier,
    canCopyToClipboard,
    canDelete,
)
