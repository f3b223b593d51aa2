/*
 * Shows a list of open-source libraries, with each row giving a library's unique id and the names
 * of its licenses. setLibrariesList replaces the whole data set at once. Item count and binding
 * both read the libraries list and the license map from that one object. Row taps reach
 * onLibraryClickedListener through the library a holder keeps from bind until it is recycled.
 */
package com.belritra.demoapp.acknowledgments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R

class OpenSourceListAdapter : RecyclerView.Adapter<OpenSourceListAdapter.ViewHolder>() {

    private var openSourceLibraries: OpenSourceLibraries? = null

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onLibraryClickedListener: (library: Library) -> Unit = { _ -> }

    fun setLibrariesList(openSourceLibraries: OpenSourceLibraries?) {
        this.openSourceLibraries = openSourceLibraries
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_open_source_library, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null holder or null list gives zero rows.
        return openSourceLibraries?.libraries?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        openSourceLibraries?.let {
            holder.bind(it.libraries[position], it.licenses)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.unbind()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val uniqueId: TextView = itemView.findViewById(R.id.uniqueId)
        private val licenses: TextView = itemView.findViewById(R.id.licenses)

        private var library: Library? = null

        fun bind(
            library: Library,
            licenses: Map<String, License>
        ) {
            uniqueId.text = library.uniqueId

            // License ids with no entry in the map are dropped. For example, ids ["a", "b"] with
            // only "a" mapped show just that one name, and several names are joined with ", ".
            this.licenses.text = library.licenses.mapNotNull {
                licenses[it]?.name
            }.joinToString()

            // Kept so the click listener set once in init reports whichever library is bound now.
            this.library = library
        }

        fun unbind() {
            // After clearing, a tap on a recycled row is ignored until it is bound again.
            library = null
        }

        init {
            // Set once per holder. As an inner class it reads the adapter's current listener at
            // tap time.
            itemView.setOnClickListener {
                library?.let {
                    onLibraryClickedListener(it)
                }
            }
        }
    }
}
