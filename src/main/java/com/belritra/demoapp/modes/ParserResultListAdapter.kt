/*
 * Displays parser results in a RecyclerView. setResults posts submitList to the main thread, so
 * callers on any thread can push a new list. ListAdapter then diffs the new list against the
 * current one using DIFF. Each row's ViewHolder holds observable fields that the data-binding
 * layout reads through its viewModel variable.
 */
package com.belritra.demoapp.modes

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.databinding.ParserResultListEntryBinding
import com.belritra.demoapp.utility.ParserResultFormatter.Result

class ParserResultListAdapter :
    ListAdapter<Result, ParserResultListAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Both checks use Result equality, so an entry whose content changes is treated as a
         * removal plus an insertion rather than an in-place change.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Result>() {
            override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The handler is bound to the main looper so that list submission always happens on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ParserResultListEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Setting the observable fields updates the bound views, with no direct view access
        // needed.
        holder.data.set(item.data)
        holder.title.set(item.title)
    }

    fun setResults(results: List<Result>) {
        mainHandler.post {
            submitList(results)
        }
    }

    inner class ViewHolder(binding: ParserResultListEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val data = ObservableField<String>()
        val title = ObservableField<String>()

        init {
            // The holder registers itself as the layout's viewModel so that binding expressions
            // read data and title.
            binding.viewModel = this
        }
    }
}
