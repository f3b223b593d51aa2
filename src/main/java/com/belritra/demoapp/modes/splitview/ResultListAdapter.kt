/*
 * Lists scanned barcodes in a RecyclerView, one row per entry, showing its symbology and its data.
 * The list is private and is replaced only through setResults. That method copies the incoming
 * list, then posts the swap and a full refresh to the main thread, so callers may supply results
 * from any thread.
 */
package com.belritra.demoapp.modes.splitview

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belritra.demoapp.databinding.HistoryFragmentEntryBinding
import com.belritra.demoapp.utility.BarcodeInformation

/**
 * Rows read results on the main thread, and it is reassigned only inside the posted block, so
 * reads and writes happen on one thread.
 */
class ResultListAdapter(private var results: List<BarcodeInformation>) : RecyclerView.Adapter<ResultListAdapter.ViewHolder>() {
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Inflate the layout, with a binding instance for type safe access of views.
        val binding = HistoryFragmentEntryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(results[position])
    }

    override fun getItemCount() = results.size

    fun setResults(newResults: List<BarcodeInformation>) {
        // Results are replaced and the list refreshed on the main thread.
        mainThreadHandler.post {
            // The copy means later changes to the caller's list do not reach the shown rows until
            // the next setResults call.
            results = newResults.toList()
            // No per-item diff is made, so every visible row is rebound.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val binding: HistoryFragmentEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(entry: BarcodeInformation) {
            binding.historyFragmentEntryText.text = entry.symbology
            binding.historyFragmentEntryCode.text = entry.data
        }
    }
}
