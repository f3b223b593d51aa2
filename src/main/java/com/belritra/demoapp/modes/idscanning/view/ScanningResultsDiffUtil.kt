package com.belritra.demoapp.modes.idscanning.view

import androidx.recyclerview.widget.DiffUtil
import com.belritra.demoapp.modes.idscanning.data.ScanningResultData

/**
 * Rows match by their field label, so a changed value under one label updates that row in place.
 */
object ScanningResultsDiffUtil : DiffUtil.ItemCallback<ScanningResultData>() {
    override fun areItemsTheSame(oldItem: ScanningResultData, newItem: ScanningResultData) =
        oldItem.displayResource == newItem.displayResource

    override fun areContentsTheSame(oldItem: ScanningResultData, newItem: ScanningResultData) =
        oldItem == newItem
}
