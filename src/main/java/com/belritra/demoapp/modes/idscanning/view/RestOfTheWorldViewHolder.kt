/*
 * Fills one RestOfTheWorld row: bind sets the title from the item's string resource and replaces
 * the row's click listener so that it reports that item.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.databinding.RestOfTheWorldItemBinding
import com.belritra.demoapp.modes.idscanning.data.RestOfTheWorld

class RestOfTheWorldViewHolder(
    private val binding: RestOfTheWorldItemBinding,
    private val onItemClicked: (RestOfTheWorld) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The row layout must contain a TextView with the platform id text1, or constructing the
     * holder fails.
     */
    private val textTitle: TextView = itemView.findViewById(android.R.id.text1)

    init {
        binding.holder = this
    }

    fun bind(item: RestOfTheWorld) {
        textTitle.setText(item.buttonStringResource)
        binding.root.setOnClickListener { onItemClicked(item) }
    }
}
