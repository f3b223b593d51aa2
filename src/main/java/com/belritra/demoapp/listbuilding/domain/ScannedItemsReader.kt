/*
 * Exposes the scanned list building items as a flow of whole lists.
 */
package com.belritra.demoapp.listbuilding.domain

import com.belritra.demoapp.listbuilding.data.ListBuildingItem

import kotlinx.coroutines.flow.Flow

interface ScannedItemsReader {
    val scannedItems: Flow<List<ListBuildingItem>>
}
