/*
 * Event carrying the long-pressed row, sent by ScannedItemsListAdapter.
 */
package com.belritra.demoapp.batchinventory.presentation

internal data class ItemLongPressAction(
    val item: BatchInventoryListItem.Item
)
