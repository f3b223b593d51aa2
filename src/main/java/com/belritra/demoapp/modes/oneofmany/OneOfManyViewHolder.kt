/*
 * Shows one Barcode as a two-line list row. Both TextViews are looked up once at construction, so
 * the item layout must contain the platform ids text1 and text2. bind converts the barcode with
 * toBarcodeInformation and shows its symbology as the title and its data as the subtitle.
 */
package com.belritra.demoapp.modes.oneofmany

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.demoapp.utility.toBarcodeInformation

class OneOfManyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textTitle: TextView = itemView.findViewById(android.R.id.text1)
    private val textSubtitle: TextView = itemView.findViewById(android.R.id.text2)

    fun bind(barcode: Barcode) {
        val barcodeInformation = barcode.toBarcodeInformation()
        textTitle.text = barcodeInformation.symbology
        textSubtitle.text = barcodeInformation.data
    }
}
