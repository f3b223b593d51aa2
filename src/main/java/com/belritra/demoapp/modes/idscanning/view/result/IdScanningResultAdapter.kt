/*
 * Shows the ID result fields through a RecyclerView ListAdapter. Each Entry is bound into one
 * inflated row, label above value, and list updates are diffed with IdScanningResultDiffUtil.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R

/**
 * The document details of the ID result sheet: one row a field, its label over its value.
 */
class IdScanningResultAdapter :
    ListAdapter<IdScanningResult.Entry, IdScanningResultAdapter.EntryViewHolder>(IdScanningResultDiffUtil) {

    /**
     * Inflated against the parent for its layout params but not attached, since RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.id_scanning_results_screen_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(entry: IdScanningResult.Entry) {
            // The label is a string resource id that setText resolves, while the value is already
            // text.
            itemView.findViewById<TextView>(R.id.resultsHeaderTextView).setText(entry.labelId)
            itemView.findViewById<TextView>(R.id.resultsValueTextView).text = entry.value
        }
    }
}
