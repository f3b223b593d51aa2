package com.belritra.demoapp.list

/**
 * Base class for an item in scanned data list.
 */
sealed class ResultListItem(
    val identifier: String,
    val canCopyToClipboard: Boolean,
    val canDelete: Boolean
)
