/*
 * Lets DiffUtil compare Barcode list items: the same item by equals, and the same contents when
 * the symbology and data match, the two fields each row shows.
 */
package com.belritra.demoapp.modes.oneofmany

import androidx.recyclerview.widget.DiffUtil
import com.belritra.datacapture.barcode.data.Barcode

class BarcodeItemCallback : DiffUtil.ItemCallback<Barcode>() {
    override fun areItemsTheSame(oldItem: Barcode, newItem: Barcode): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Barcode, newItem: Barcode): Boolean {
        return oldItem.symbology == newItem.symbology
                && oldItem.data == newItem.data
    }
}
