/*
 * Tells DiffUtil how to match and compare batch inventory list rows.
 */
package com.belritra.demoapp.batchinventory.presentation

import androidx.recyclerview.widget.DiffUtil

class BatchInventoryListItemDiffUtil : DiffUtil.ItemCallback<BatchInventoryListItem>() {
    override fun areItemsTheSame(oldItem: BatchInventoryListItem, newItem: BatchInventoryListItem): Boolean {
        // Headers match by title and items by barcode only, so a changed quantity is treated as an
        // update to the same row; a header and an item never match.
        return when {
            oldItem is BatchInventoryListItem.Header && newItem is BatchInventoryListItem.Header ->
                oldItem.title == newItem.title
            oldItem is BatchInventoryListItem.Item && newItem is BatchInventoryListItem.Item ->
                oldItem.barcode == newItem.barcode
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: BatchInventoryListItem, newItem: BatchInventoryListItem): Boolean {
        return oldItem == newItem
    }
}
