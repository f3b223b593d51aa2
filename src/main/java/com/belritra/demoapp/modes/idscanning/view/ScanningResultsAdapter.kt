/*
 * Shows scanning result entries as header/value rows in a `RecyclerView`. `ListAdapter` diffs each
 * submitted list against the current one using `ScanningResultsDiffUtil` and updates only the
 * changed rows. Each view holder inflates one row layout and fills both of its text views on every
 * bind.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belritra.demoapp.R
import com.belritra.demoapp.modes.idscanning.data.ScanningResultData

class ScanningResultsAdapter :
    ListAdapter<ScanningResultData, ScanningResultsAdapter.ScanningResultViewHolder>(ScanningResultsDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScanningResultViewHolder {
        return ScanningResultViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.id_scanning_results_screen_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ScanningResultViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ScanningResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looks up both text views on every bind instead of caching them. The header comes from
         * `displayResource` and the value from `scanningResultValue`.
         */
        fun bind(scanningResultData: ScanningResultData) {
            itemView.findViewById<TextView>(R.id.resultsHeaderTextView)
                .setText(scanningResultData.displayResource)
            itemView.findViewById<TextView>(R.id.resultsValueTextView)
                .setText(scanningResultData.scanningResultValue)
        }
    }
}
