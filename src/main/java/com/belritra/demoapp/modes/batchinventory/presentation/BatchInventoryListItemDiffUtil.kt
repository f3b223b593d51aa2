/*
 * Tells the list differ which batch rows are the same row and whether they changed. Headers match
 * by title, items match by barcode, and a header never matches an item; contents are compared with
 * data-class equality over all fields.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import androidx.recyclerview.widget.DiffUtil

class BatchInventoryListItemDiffUtil : DiffUtil.ItemCallback<BatchInventoryListItem>() {
    override fun areItemsTheSame(
        oldItem: BatchInventoryListItem,
        newItem: BatchInventoryListItem,
    ): Boolean =
        when {
            oldItem is BatchInventoryListItem.Header && newItem is BatchInventoryListItem.Header ->
                oldItem.title == newItem.title

            oldItem is BatchInventoryListItem.Item && newItem is BatchInventoryListItem.Item ->
                oldItem.barcode == newItem.barcode

            else -> false
        }

    /**
     * An item that keeps its barcode while its quantity goes from 2 to 3 counts as the same row
     * with changed contents, so it is redrawn in place.
     */
    override fun areContentsTheSame(
        oldItem: BatchInventoryListItem,
        newItem: BatchInventoryListItem,
    ): Boolean = oldItem == newItem
}
