/*
 * The write side of the scanned list: add, remove one entry, or empty it.
 */
package com.belritra.demoapp.listbuilding.domain

import com.belritra.demoapp.listbuilding.data.ListBuildingItem

interface ScannedItemsWriter {

    fun addItem(item: ListBuildingItem)

    fun removeItem(item: ListBuildingItem)

    fun clear()
}
