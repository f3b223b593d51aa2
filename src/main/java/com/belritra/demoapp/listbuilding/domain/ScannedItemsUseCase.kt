/*
 * Keeps the scanned items in memory as a state flow, which readers observe and writers change.
 * Adding an item whose barcode is already listed raises that entry's quantity instead of appending
 * a new one. Adding and removing retry compareAndSet until it succeeds, so updates made at the
 * same time are not lost.
 */
package com.belritra.demoapp.listbuilding.domain

import com.belritra.demoapp.listbuilding.data.ListBuildingItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ScannedItemsUseCase @Inject constructor() : ScannedItemsReader, ScannedItemsWriter {

    override val scannedItems: MutableStateFlow<List<ListBuildingItem>> = MutableStateFlow(emptyList())

    override fun addItem(item: ListBuildingItem) {
        while (true) {
            val oldValue = scannedItems.value
            // For example, adding barcode A to [A x1, B x1] gives [A x2, B x1].
            val newValue = if (oldValue.any { it.barcode == item.barcode }) {
                update(oldValue, item)
            } else {
                oldValue + item
            }
            if (scannedItems.compareAndSet(oldValue, newValue)) break
        }
    }

    private fun update(items: List<ListBuildingItem>, item: ListBuildingItem) = items.map {
        if (it.barcode != item.barcode) it else it.copy(quantity = it.quantity + 1)
    }

    override fun removeItem(item: ListBuildingItem) {
        while (true) {
            val value = scannedItems.value
            // Removes the first entry equal to item; with no match, the list stays the same.
            val newValue = value - item
            if (scannedItems.compareAndSet(value, newValue)) break
        }
    }

    override fun clear() {
        scannedItems.value = emptyList()
    }
}
