/*
 * Shows Library items in a RecyclerView, each row with its uniqueId and its license names, one per
 * line. setLibrariesList stores the license map and then submits the libraries, and a null
 * argument clears both. Each ViewHolder keeps its bound Library so that row clicks reach
 * onLibraryClickedListener, and it drops that Library when the row is recycled.
 */
package com.belritra.demoapp.acknowledgments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R

class AcknowledgmentsListAdapter :
    ListAdapter<Library, AcknowledgmentsListAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Rows match by uniqueId, so a changed Library with the same id is rebound in place rather
         * than removed and reinserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Library>() {
            override fun areItemsTheSame(oldItem: Library, newItem: Library): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }

            override fun areContentsTheSame(oldItem: Library, newItem: Library): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var licenses: Map<String, License> = mapOf()

    fun setLibrariesList(acknowledgments: Acknowledgments?) {
        licenses = acknowledgments?.licenses ?: mapOf()
        submitList(acknowledgments?.libraries ?: listOf())
    }

    /**
     * The default does nothing, so clicks before a listener is set are ignored.
     */
    var onLibraryClickedListener: (Library) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_acknowledgment_library, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), licenses)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.unbind()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val uniqueId: TextView = itemView.findViewById(R.id.uniqueId)
        private val licenses: TextView = itemView.findViewById(R.id.licenses)
        private var library: Library? = null

        init {
            itemView.setOnClickListener {
                // Reads the field at click time, so it uses the current binding and ignores clicks
                // after unbind.
                library?.let { onLibraryClickedListener(it) }
            }
        }

        fun bind(library: Library, licenses: Map<String, License>) {
            uniqueId.text = library.uniqueId
            this.licenses.text =
                library.licenses.mapNotNull { licenses[it]?.name }.joinToString("\n")
            this.library = library
        }

        fun unbind() {
            library = null
        }
    }
}
