/*
 * Event that carries the batch row that was long-pressed.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

data class ItemLongPressAction(val item: BatchInventoryListItem.Item)
