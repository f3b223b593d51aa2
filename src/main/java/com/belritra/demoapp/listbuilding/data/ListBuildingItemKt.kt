/*
 * Derives an item id from its barcode using appendTimestamp, recomputed on every read.
 */
@file:JvmName("ListBuildingItemKt")

package com.belritra.demoapp.listbuilding.data

import com.belritra.demoapp.common.appendTimestamp

val ListBuildingItem.uniqueId: String
    get() = barcode.appendTimestamp()
