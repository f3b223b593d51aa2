package com.belritra.demoapp.listbuilding.presentation

import androidx.recyclerview.widget.DiffUtil
import com.belritra.demoapp.listbuilding.data.ListBuildingItem

class ListBuildingItemDiffUtil : DiffUtil.ItemCallback<ListBuildingItem>() {
    /**
     * Rows match by barcode; data-class equality then tells whether a matched row is redrawn.
     */
    override fun areItemsTheSame(oldItem: ListBuildingItem, newItem: ListBuildingItem): Boolean =
        oldItem.barcode == newItem.barcode

    override fun areContentsTheSame(oldItem: ListBuildingItem, newItem: ListBuildingItem): Boolean =
        oldItem == newItem
}
