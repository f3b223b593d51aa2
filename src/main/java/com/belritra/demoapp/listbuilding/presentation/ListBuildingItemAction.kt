/*
 * Two user gestures on a list row, each carrying that row's item to whoever handles the action.
 */
package com.belritra.demoapp.listbuilding.presentation

import com.belritra.demoapp.listbuilding.data.ListBuildingItem

sealed class ListBuildingItemAction(val listBuildingItem: ListBuildingItem) {
    class ItemLongPressAction(item: ListBuildingItem) : ListBuildingItemAction(item)
    class ClearBtnPressAction(item: ListBuildingItem) : ListBuildingItemAction(item)
}
