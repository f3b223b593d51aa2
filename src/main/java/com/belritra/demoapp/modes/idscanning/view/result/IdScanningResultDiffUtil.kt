/*
 * Lets RecyclerView diff entry lists: rows with the same label count as one item, and a changed
 * value rebinds that row.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import androidx.recyclerview.widget.DiffUtil

object IdScanningResultDiffUtil : DiffUtil.ItemCallback<IdScanningResult.Entry>() {
    override fun areItemsTheSame(oldItem: IdScanningResult.Entry, newItem: IdScanningResult.Entry) =
        oldItem.labelId == newItem.labelId

    override fun areContentsTheSame(oldItem: IdScanningResult.Entry, newItem: IdScanningResult.Entry) =
        oldItem == newItem
}
