/*
 * Turns a list of RestOfTheWorld values into rows. ListAdapter diffs each submitted list using
 * RestOfTheWorldItemCallback. Every holder it creates gets a lambda that forwards the tapped value
 * to onItemClicked, and binding fills the holder with the item at that position.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belritra.demoapp.databinding.RestOfTheWorldItemBinding
import com.belritra.demoapp.modes.idscanning.data.RestOfTheWorld

class RestOfTheWorldAdapter(private val onItemClicked: (RestOfTheWorld) -> Unit) :
    ListAdapter<RestOfTheWorld, RestOfTheWorldViewHolder>(RestOfTheWorldItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestOfTheWorldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = RestOfTheWorldItemBinding.inflate(layoutInflater, parent, false)

        return RestOfTheWorldViewHolder(
            binding
        ) { onItemClicked.invoke(it) }
    }

    override fun onBindViewHolder(holder: RestOfTheWorldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
